/*
 * Shows questions with answers that can be shown or hidden: each row gets the question title and
 * answer text, and a single ToggleHelper.Toggle owned by the adapter decides the answer view's
 * state both when a row is bound and when it is tapped.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.client.dto.HelpDetailsDTO;
import com.tornefen.client.R;
import com.tornefen.core.util.toggle.ToggleHelper;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HelpDetailsAdapter extends CommonAdapter<HelpDetailsDTO> {

    /**
     * One toggle serves every row of this adapter; the bind step and the click handler both go
     * through it.
     */
    private ToggleHelper.Toggle answerToggler = new ToggleHelper.Toggle();
    public HelpDetailsAdapter(Context context, int layoutId, List<HelpDetailsDTO> datas) {
        super(context, layoutId, datas);
    }
    protected void bindHelpDetails(ViewHolder holder, HelpDetailsDTO data, int position ){
        // This bind-time call passes the row position, while the click handler uses the overload
        // without one.
        answerToggler.toggle(holder, position, R.id.tv_help_answer);
        // tapping the row shows or hides the answer
        holder.setOnClickListener(R.id.rl_root, v -> {
            answerToggler.toggle(holder, R.id.tv_help_answer);
        });
        holder.setText(R.id.tv_help_question,data.getQuestionTitle());
        holder.setText(R.id.tv_help_answer,data.getQuestionAnswer());
    }
    @Override
    protected void convert(ViewHolder holder, HelpDetailsDTO data, int position) {
        bindHelpDetails(holder,data,position);
    }
}
