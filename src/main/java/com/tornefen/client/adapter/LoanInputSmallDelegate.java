/*
 * Binds a CommonLoanDTO of type 0 to a small row with two EditTexts, tv_input for text and
 * tv_input_num shown when keyboard type is 1, only one visible at a time. Edits are not written
 * into the DTO here. Each accepted change posts an UpdateFieldEvent with the trimmed text and the
 * position on the default RxBus, and the flag is repainted locally from the typed text. bind sets
 * the tags before addInputWatchers runs, because the watchers check them on every edit.
 */
package com.tornefen.client.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.event.UpdateFieldEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanInputSmallDelegate implements ItemViewDelegate<CommonLoanDTO> {
    private boolean listening = false;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_loan_input_samll;
    }

    @Override
    public boolean isForViewType(CommonLoanDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(CommonLoanDTO dto, int position) {
        return dto.getType() == 0;
    }

    @Override
    public void convert(ViewHolder holder, CommonLoanDTO s, int position) {
        bind(holder, s, position);
    }

    /**
     * Only the visible box carries the position tag. The hidden one gets -1, which no adapter
     * position equals, so its watcher never posts.
     */
    public void bind(ViewHolder holder, CommonLoanDTO dto, int position) {
        if (1 == dto.getKeyboardType()) {
            holder.getView(R.id.tv_input_num).setTag(position);
            holder.getView(R.id.tv_input).setTag(-1);//防止当两个输入框tag相同时，导致其有一个输入框选中了对方的数据，引起问题
        } else {
            holder.getView(R.id.tv_input_num).setTag(-1);
            holder.getView(R.id.tv_input).setTag(position);
        }
        holder.setText(R.id.tv_field, dto.getTitle());
        holder.setText(R.id.tv_unit, dto.getUnit());
        // Keyboard type 1 shows the numeric box. Any other value, including 0, shows the text box.
        holder.setVisible(R.id.tv_input, 1 != dto.getKeyboardType());
        holder.setVisible(R.id.tv_input_num, 1 == dto.getKeyboardType());
        holder.setVisible(R.id.tv_must, 1 == dto.getMust());
        bindOutput(holder, dto);
        // The flag starts from the DTO's stored output. Afterwards the watchers repaint it from
        // the typed text, since this class never updates the DTO itself.
        updateFlag(holder, dto.getOutput());
        addInputWatchers(holder, dto, position);
    }

    private void bindOutput(ViewHolder holder, CommonLoanDTO dto) {
        String output = dto.getOutput();
        if (TextUtils.isEmpty(output)) {
            // Both boxes are cleared and given the hint, since either may be the visible one after
            // a rebind. Listening is off, so these setText calls post no event.
            listening = false;
            holder.setText(R.id.tv_input, "");
            holder.setText(R.id.tv_input_num, "");
            ((EditText) holder.getView(R.id.tv_input)).setHint(dto.getPlaceHolder());
            ((EditText) holder.getView(R.id.tv_input_num)).setHint(dto.getPlaceHolder());
            listening = true;
        } else {
            listening = false;
            holder.setText(R.id.tv_input, output);
            holder.setText(R.id.tv_input_num, output);
            listening = true;
        }
    }

    private void updateFlag(ViewHolder holder, String output) {
        if (TextUtils.isEmpty(output)) {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.client_view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.client_view_cricle_fill);
        }
    }

    private void addInputWatchers(ViewHolder holder, CommonLoanDTO dto, int position) {
        ((EditText) holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before it is sent. Typing " 12 " posts "12" and fills the
                // flag, while typing only spaces posts "" and leaves the flag empty.
                if (listening && ((int) holder.getView(R.id.tv_input).getTag() == position)) {
                    UpdateFieldEvent updateFieldEvent = new UpdateFieldEvent();
                    updateFieldEvent.setOutput(s.toString().trim());
                    updateFieldEvent.setPosition(position);
                    RxBus.getDefault().post(updateFieldEvent);
                    updateFlag(holder, s.toString().trim());
                }
            }
        });
        ((EditText) holder.getView(R.id.tv_input_num)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the text-box watcher, but gated by the numeric box's own tag.
                if (listening && ((int) holder.getView(R.id.tv_input_num).getTag() == position)) {
                    UpdateFieldEvent updateFieldEvent = new UpdateFieldEvent();
                    updateFieldEvent.setOutput(s.toString().trim());
                    updateFieldEvent.setPosition(position);
                    RxBus.getDefault().post(updateFieldEvent);
                    updateFlag(holder, s.toString().trim());
                }
            }
        });
    }

}
