/*
 * Renders help-centre question and answer rows. Clicking a row toggles its answer view. One
 * AnswerState helper, shared by every row of this adapter, is consulted on each bind and on each
 * click.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.HotHelpDTO;
import com.tornefen.core.util.helper.HelpAnswerHelper;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 帮助中心问答
 */

public class HelpDetailsAdapter extends CommonAdapter {
    /**
     * A single instance for the whole adapter. bindState receives the row position, while toggle
     * receives only the holder.
     */
    private HelpAnswerHelper.AnswerState helper=new HelpAnswerHelper.AnswerState();

    public HelpDetailsAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindHelp(holder, (HotHelpDTO) o, position);
    }


    protected void bindHelp(ViewHolder holder, HotHelpDTO hotHelpDTO, int position) {
        //先判断当前问题是不是已经点击
        helper.bindState(holder,position,R.id.tv_help_answer);
        // The listener is set again on every bind and replaces the one left from the holder's
        // previous item. It captures this holder, not a position.
        holder.setOnClickListener(R.id.rl_root, (v) -> {helper.toggle(holder,R.id.tv_help_answer);});
        holder.setText(R.id.tv_help_question, hotHelpDTO.getQuestionTitle());
        holder.setText(R.id.tv_help_answer, hotHelpDTO.getQuestionAnswer());
    }
}
