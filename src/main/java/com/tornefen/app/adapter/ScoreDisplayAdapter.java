/*
 * Shows a list of selectable images, each with a marker that is visible only for the selected
 * item. convert delegates to bindScoreDisplay, which reads the image resource id and the selection
 * flag from the DTO. To change the selection, update the DTO flag and rebind the row.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.ScoreDisplayDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ScoreDisplayAdapter extends CommonAdapter<ScoreDisplayDTO>{
    public ScoreDisplayAdapter(Context context, int layoutId, List<ScoreDisplayDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ScoreDisplayDTO scoreDisplayDTO, int positon) {
        bindScoreDisplay(holder, scoreDisplayDTO, positon);
    }

    protected void bindScoreDisplay(ViewHolder holder, ScoreDisplayDTO scoreDisplayDTO, int position){
        //图片
        holder.setImageResource(R.id.iv_show, scoreDisplayDTO.getSelectRes());
        //选中与否
        holder.setVisible(R.id.iv_select, scoreDisplayDTO.isSelect());
    }
}
