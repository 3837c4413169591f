/*
 * Binds help topics to rows with a subject title and an image loaded by Glide. convert hands each
 * topic to bindServiceCenter.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tornefen.app.R;
import com.tornefen.basic.dto.HelpThemeDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ServiceCenterAdapter extends CommonAdapter<HelpThemeDTO>{
    public ServiceCenterAdapter(Context context, int layoutId, List<HelpThemeDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HelpThemeDTO helpThemeDTO, int poistion) {
        bindServiceCenter(holder, helpThemeDTO, poistion);
    }

    /**
     * asBitmap makes Glide decode the image as a single still bitmap, so an animated source shows
     * only one frame. No error drawable is set, so a failed load has no fallback image.
     */
    protected void bindServiceCenter(ViewHolder holder, HelpThemeDTO helpThemeDTO, int position){
        //标题
        holder.setText(R.id.tv_title, helpThemeDTO.getHelpSubject());
        //图片
        com.bumptech.glide.Glide.with(mContext).load(helpThemeDTO.getHelpImgUrl())
                .asBitmap().into((ImageView) holder.getView(R.id.iv_img));
    }
}
