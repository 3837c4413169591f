/*
 * Shows map search suggestions, using the key as the title and the city and district as the
 * address line.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.tornefen.app.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchResultAdapter extends CommonAdapter<SuggestionResult.SuggestionInfo>{
    public SearchResultAdapter(Context context, int layoutId, List<SuggestionResult.SuggestionInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SuggestionResult.SuggestionInfo suggestionInfo, int positon) {
        bindSearchResult(holder, suggestionInfo, positon);
    }

    /**
     * City and district are joined with no separator. A null field would appear as the text null,
     * which follows from Java string concatenation.
     */
    protected void bindSearchResult(ViewHolder holder, SuggestionResult.SuggestionInfo suggestionInfo, int position){
        //地址
        holder.setText(R.id.tv_result_title, suggestionInfo.key);
        //市区
        holder.setText(R.id.tv_result_address, suggestionInfo.city + suggestionInfo.district);
    }
}
