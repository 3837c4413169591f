/*
 * Binds a ListLoanTypeDtlDTO with item check type 4 to the large input layout and writes trimmed
 * edits back into the DTO's output. bind fills the name, unit and required marker. bindOutput then
 * loads the stored output with listening off, and addInputWatcher swaps in a watcher for the
 * current DTO. The watcher is kept in a keyed view tag, so each EditText holds at most one watcher
 * from this delegate and no position check is needed.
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

public class LoanListInputBigDelegate implements ItemViewDelegate<ListLoanTypeDtlDTO> {
    /**
     * Stays false until the first bindOutput. It is shared by every row this delegate binds.
     */
    private boolean listening;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_loan_input_big;
    }

    @Override
    public boolean isForViewType(ListLoanTypeDtlDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(ListLoanTypeDtlDTO dto, int position) {
        return dto.getItemCheckType() == 4;
    }

    @Override
    public void convert(ViewHolder holder, ListLoanTypeDtlDTO s, int position) {
        bind(holder, s, position);
    }

    public void bind(ViewHolder holder, ListLoanTypeDtlDTO dto, int position) {
        holder.setText(R.id.tv_field, dto.getItemName());
        String unit = "";
        // The unit comes from the first detail entry. A null list, an empty list or a null first
        // element throws, and the exception leaves unit as the empty string.
        try {
            unit = dto.getListVerifyItemDtl().get(0).getDtlUnit();
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_unit, unit);
        holder.setVisible(R.id.tv_must, 1 == dto.getIsRequired());
        bindOutput(holder, dto);
        updateFlag(holder, dto);
        addInputWatcher(holder, dto, position);
    }

    private void bindOutput(ViewHolder holder, ListLoanTypeDtlDTO dto) {
        updateFlag(holder, dto);
        String output = dto.getOutput();
        if (TextUtils.isEmpty(output)) {
            listening = false;
            holder.setText(R.id.tv_input, "");
            listening = true;
        } else {
            listening = false;
            holder.setText(R.id.tv_input, output);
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

    /**
     * The watcher from an earlier bind is removed before a new one is added, so only the current
     * DTO receives edits whenever listening is on.
     */
    private void addInputWatcher(ViewHolder holder, ListLoanTypeDtlDTO dto, int position) {
        EditText input = (EditText) holder.getView(R.id.tv_input);
        // The keyed tag slot is separate from the plain setTag slot, so storing the watcher here
        // leaves any plain tag untouched.
        Object old = input.getTag(R.id.tv_input);
        if (old instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) old);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listening) {
                    dto.setOutput(s.toString().trim());
                    updateFlag(holder, dto);
                }
            }
        };
        // Storing the watcher before adding it lets the next bind of this view find and remove
        // exactly this one.
        input.setTag(R.id.tv_input, watcher);
        input.addTextChangedListener(watcher);
    }
}
