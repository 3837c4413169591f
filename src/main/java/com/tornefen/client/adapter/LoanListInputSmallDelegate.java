/*
 * Binds a ListLoanTypeDtlDTO with item check type 0 to the small row, which holds a text EditText
 * and a numeric one; keyboard type 1 picks the numeric box. Each accepted edit writes its trimmed
 * text into the DTO's output and repaints the fill flag. The visible box carries the position tag
 * and the hidden one -1, which decides which watcher may write. Listening is cleared while
 * bindOutput fills both boxes.
 */
package com.tornefen.client.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanListInputSmallDelegate implements ItemViewDelegate<ListLoanTypeDtlDTO> {
    /**
     * Starts false. bindOutput leaves it true after every bind, and it is shared by all rows of
     * this delegate.
     */
    private boolean listening;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_loan_input_samll;
    }

    @Override
    public boolean isForViewType(ListLoanTypeDtlDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(ListLoanTypeDtlDTO dto, int position) {
        return dto.getItemCheckType() == 0;
    }

    @Override
    public void convert(ViewHolder holder, ListLoanTypeDtlDTO s, int position) {
        bind(holder, s, position);
    }

    public void bind(ViewHolder holder, ListLoanTypeDtlDTO dto, int position) {
        // Keyboard type 1 picks the numeric box for the tag, visibility and input. Any other value
        // picks the text box.
        if (1 == dto.getKeyboardType()) {
            holder.getView(R.id.tv_input_num).setTag(position);
            holder.getView(R.id.tv_input).setTag(-1);//防止当两个输入框tag相同时，导致其有一个输入框选中了对方的数据，引起问题
        } else {
            holder.getView(R.id.tv_input_num).setTag(-1);
            holder.getView(R.id.tv_input).setTag(position);
        }
        holder.setText(R.id.tv_field, dto.getItemName());
        String unit = "";
        // If reading the first detail's unit fails for any reason, unit stays the empty string.
        try {
            unit = dto.getListVerifyItemDtl().get(0).getDtlUnit();
        } catch (Exception e) {

        }
        holder.setVisible(R.id.tv_input, 1 != dto.getKeyboardType());
        holder.setVisible(R.id.tv_input_num, 1 == dto.getKeyboardType());
        holder.setText(R.id.tv_unit, unit);
        holder.setVisible(R.id.tv_must, 1 == dto.getIsRequired());
        bindOutput(holder, dto);
        updateFlag(holder, dto);
        addInputWatchers(holder, dto, position);
    }

    /**
     * Both boxes get the same text, so whichever box is visible after a rebind shows the stored
     * value.
     */
    private void bindOutput(ViewHolder holder, ListLoanTypeDtlDTO dto) {
        String output = dto.getOutput();
        if (TextUtils.isEmpty(output)) {
            listening = false;
            holder.setText(R.id.tv_input, "");
            holder.setText(R.id.tv_input_num, "");
            listening = true;
        } else {
            listening = false;
            holder.setText(R.id.tv_input, output);
            holder.setText(R.id.tv_input_num, output);
            listening = true;
        }
    }

    private void updateFlag(ViewHolder holder, ListLoanTypeDtlDTO dto) {
        if (TextUtils.isEmpty(dto.getOutput())) {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.client_view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.client_view_cricle_fill);
        }
    }

    private void addInputWatchers(ViewHolder holder, ListLoanTypeDtlDTO dto, int position) {
        ((EditText) holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listening && ((int) holder.getView(R.id.tv_input).getTag() == position)) {
                    dto.setOutput(s.toString().trim());
                    updateFlag(holder, dto);
                }
            }
        });
        ((EditText) holder.getView(R.id.tv_input_num)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs before the edit is applied, so it repaints from the previous output.
                // afterTextChanged repaints again once the new text is stored.
                if (listening) {
                    updateFlag(holder, dto);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a row bound at 3 with keyboard type 1 gives tv_input_num tag 3 and
                // tv_input tag -1. Typing " 500" then stores "500" through this watcher only.
                if (listening && ((int) holder.getView(R.id.tv_input_num).getTag() == position)) {
                    dto.setOutput(s.toString().trim());
                    updateFlag(holder, dto);
                }
            }
        });
    }
}
