package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.Share2SeaModule;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Customer data modules that can be shared to the open sea, with their scores; all start unchecked.
 */
public class Share2SeaAdapter extends CommonAdapter<Share2SeaModule> {

    public Share2SeaAdapter(Context context, int layoutId, List<Share2SeaModule> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Share2SeaModule item, int position) {
        holder.setText(R.id.tv_name, item.getModuleName());
        holder.setText(R.id.tv_score, item.getModuleScore());
        // Every bind sets the same unchecked image, whatever the item holds, so a checked look
        // applied elsewhere does not survive a rebind.
        holder.setBackgroundRes(R.id.iv_check, R.mipmap.crm_xuanzefangkuan);
    }
}
