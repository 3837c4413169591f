/*
 * Shows Baidu Map search suggestions, each row giving the suggestion keyword and an address line
 * built from its city and district.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchResultAdapter extends CommonAdapter<SuggestionResult.SuggestionInfo> {

    public SearchResultAdapter(Context context, int layoutId, List<SuggestionResult.SuggestionInfo> datas) {
        super(context, layoutId, datas);
    }

    protected void bindSearchResult(ViewHolder holder, SuggestionResult.SuggestionInfo data, int position ){
        holder.setText(R.id.tv_result_title,data.key);
        // City and district are joined with no separator, and a null field would appear as the
        // text null.
        holder.setText(R.id.tv_result_address,data.city+data.district);
    }
    @Override
    protected void convert(ViewHolder holder, SuggestionResult.SuggestionInfo data, int position) {
        bindSearchResult(holder,data,position);
    }
}
