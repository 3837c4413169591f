/*
 * Shows saved map search records, each with its search text and a delete icon whose clicks go to
 * the listener set through setOnDeleteClickListener.
 */
package com.tornefen.client.adapter;

import android.content.Context;
import android.view.View;

import com.tornefen.client.R;
import com.tornefen.core.db.entity.MapSearchRecord;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends CommonAdapter<MapSearchRecord> {

    public SearchHistoryAdapter(Context context, int layoutId, List<MapSearchRecord> datas) {
        super(context, layoutId, datas);
    }

    protected void bindSearchHistory(ViewHolder holder, MapSearchRecord data, int position ){
        holder.setText(R.id.tv_record_title,data.getSearchStr());
        // The lambda keeps the position from bind time, and a click is dropped while no listener
        // is set.
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (listener != null){
                listener.onItemClick(v,position);
            }
        });
    }
    @Override
    protected void convert(ViewHolder holder, MapSearchRecord data, int position) {
        bindSearchHistory(holder,data,position);
    }


    /**
     * Holds the delete listener; it stays null until setOnDeleteClickListener is called.
     */
    ItemClickListener listener;
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
    /**
     * Replaces any earlier listener; passing null stops delete clicks from being forwarded.
     */
    public void setOnDeleteClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
