/*
 * Renders contest entries as a background image loaded by Glide, plus the entry's theme text.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.basic.dto.DiyDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 创意大赛适配器
 */

public class DiyAdapter extends CommonAdapter {
    public DiyAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindDiy(holder, (DiyDTO) o, position);
    }

    protected void bindDiy(ViewHolder holder, DiyDTO diy, int position) {
        // Glide loads asynchronously and clears any earlier request on the same ImageView. A
        // recycled row therefore ends up with this item's image rather than one from a
        // late-finishing earlier load.
        Glide.with(mContext)
                .load(diy.getBackgroundImgUrl())
                .into((ImageView) holder.getView(R.id.iv_content));
        holder.setText(R.id.tv_theme,diy.getTheme());
    }
}
