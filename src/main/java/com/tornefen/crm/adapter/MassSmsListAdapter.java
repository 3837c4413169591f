/*
 * Binds each mass-SMS template row from a MassSmsListDTO, showing only its content and creation
 * time.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.MassSmsListDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * SMS templates for mass sending: content and creation time.
 */
public class MassSmsListAdapter extends CommonAdapter<MassSmsListDTO> {

    public MassSmsListAdapter(Context context, int layoutId, List<MassSmsListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MassSmsListDTO item, int position) {
        holder.setText(R.id.tv_content, item.getSmsContent());
        // The creation time goes on screen exactly as the DTO returns it; no millisecond-to-date
        // formatting happens in this adapter.
        holder.setText(R.id.tv_time, item.getCreateTime());
    }
}
