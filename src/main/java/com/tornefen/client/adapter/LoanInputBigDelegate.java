/*
 * Binds a CommonLoanDTO of type 4 to one large EditText and writes typed text straight back into
 * the DTO's output. bind fills the title, unit, hint and required marker. bindOutput then loads
 * the stored output, updateFlag paints the empty or filled circle, and addInputWatcher links edits
 * back to the DTO. The listening flag is turned off around programmatic setText calls, and the
 * view tag holds the bound position, so only the current row's watcher writes.
 */
package com.tornefen.client.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanInputBigDelegate implements ItemViewDelegate<CommonLoanDTO> {
    /**
     * One flag covers every row this delegate binds. bindOutput clears it around its own setText
     * calls and leaves it true afterwards.
     */
    private boolean listening = false;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_loan_input_big;
    }

    @Override
    public boolean isForViewType(CommonLoanDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(CommonLoanDTO dto, int position) {
        return dto.getType() == 4;
    }

    @Override
    public void convert(ViewHolder holder, CommonLoanDTO s, int position) {
        bind(holder, s, position);
    }

    public void bind(ViewHolder holder, CommonLoanDTO dto, int position) {
        // The tag records which adapter position this EditText now shows. afterTextChanged
        // compares against it before writing.
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, dto.getTitle());
        holder.setText(R.id.tv_unit, dto.getUnit());
        ((EditText) holder.getView(R.id.tv_input)).setHint(dto.getPlaceHolder());
        holder.setVisible(R.id.tv_must, 1 == dto.getMust());
        bindOutput(holder, dto);
        updateFlag(holder, dto);
        addInputWatcher(holder, dto, position);
    }

    private void bindOutput(ViewHolder holder, CommonLoanDTO dto) {
        String output = dto.getOutput();
        if (TextUtils.isEmpty(output)) {
            // While listening is false, the afterTextChanged fired by clearing the box is ignored,
            // so the DTO's output is left untouched.
            listening = false;
            holder.setText(R.id.tv_input, "");
            ((EditText) holder.getView(R.id.tv_input)).setHint(dto.getPlaceHolder());
            listening = true;
            holder.setBackgroundRes(R.id.v_flag, R.drawable.client_view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.client_view_cricle_fill);
            listening = false;
            holder.setText(R.id.tv_input, output);
            listening = true;
        }
    }

    private void updateFlag(ViewHolder holder, CommonLoanDTO dto) {
        if (TextUtils.isEmpty(dto.getOutput())) {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.client_view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.client_view_cricle_fill);
        }
    }

    private void addInputWatcher(ViewHolder holder, CommonLoanDTO dto, int position) {
        ((EditText) holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a view first bound at position 2 and later rebound at 5 carries tag 5.
                // The watcher made for 2 sees 5 != 2 and skips, while the one made for 5 stores
                // the trimmed text.
                if (listening && ((int) holder.getView(R.id.tv_input).getTag() == position)) {
                    dto.setOutput(s.toString().trim());
                    updateFlag(holder, dto);
                }
            }
        });
    }
}
