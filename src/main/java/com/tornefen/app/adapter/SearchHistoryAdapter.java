/*
 * Lists saved map search records, each with a title and a delete icon. A click on the icon is
 * passed to an optional listener together with the row position. The listener is read when the
 * click happens, so it can be set before or after rows are bound.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.view.View;

import com.tornefen.app.R;
import com.tornefen.core.db.entity.MapSearchRecord;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends CommonAdapter<MapSearchRecord>{

    /**
     * 删除事件回调
     * */
    OnDeleteClickListener deleteListener;

    public SearchHistoryAdapter(Context context, int layoutId, List<MapSearchRecord> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MapSearchRecord mapSearchRecord, int positon) {
        bindSearchRecord(holder, mapSearchRecord, positon);
    }

    protected void bindSearchRecord(ViewHolder holder, MapSearchRecord mapSearchRecord, int position){
        //标题
        holder.setText(R.id.tv_record_title, mapSearchRecord.getSearchStr());

        //删除
        holder.getView(R.id.iv_delete).setOnClickListener((view) ->{
            // With no listener set, a delete click does nothing. The position passed is the one
            // captured when this row was last bound.
            if (deleteListener != null){
                deleteListener.onDeleteClick(view, position);
            }
        });
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener){
        this.deleteListener = listener;
    }

    public interface OnDeleteClickListener{
        void onDeleteClick(View view, int position);
    }
}
