/*
 * Binds items of type 0 to a compact input row holding two EditTexts, a text field and a numeric
 * field, of which only one is visible depending on keyboardType. Saved output is written into both
 * fields with the shared ignoreTextChange flag cleared, and the flag is then set so later edits
 * count. Edits are not stored in the item here. Each accepted change posts an UpdateFieldEvent
 * with the trimmed text and the position on the default RxBus, then refreshes the circle flag from
 * that text.
 */
package com.tornefen.app.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tornefen.app.R;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.event.UpdateFieldEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 输入框 整布局形式
 */
public class CommonLoanInputSmallDelegate implements ItemViewDelegate {

    /**
     * Shared by all rows bound through this delegate. Watchers act only while it is true, and
     * bindOutput clears it around its own setText calls.
     */
    private boolean ignoreTextChange = false;

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (CommonLoanDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isSmallInputType((CommonLoanDTO) o, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_loan_input_samll;
    }

    /**
     * 是否是小输入框类型
     *
     * @param item
     * @param position
     * @return
     */
    public boolean isSmallInputType(CommonLoanDTO item, int position) {
        return item.getType() == 0;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, CommonLoanDTO item, int position) {
        // Only the visible field gets the real position as its tag; the hidden one gets -1, which
        // no position matches, so its watcher never posts. For keyboardType 1 at position 5,
        // tv_input_num is tagged 5 and tv_input is tagged -1.
        if (1 == item.getKeyboardType()) {
            holder.getView(R.id.tv_input_num).setTag(position);
            holder.getView(R.id.tv_input).setTag(-1);
        } else {
            holder.getView(R.id.tv_input_num).setTag(-1);
            holder.getView(R.id.tv_input).setTag(position);
        }
        holder.setText(R.id.tv_field, item.getTitle());
        holder.setText(R.id.tv_unit, item.getUnit());
        holder.setVisible(R.id.tv_input, 1 != item.getKeyboardType());
        holder.setVisible(R.id.tv_input_num, 1 == item.getKeyboardType());
        holder.setVisible(R.id.tv_must, 1 == item.getMust());
        bindOutput(holder, item);
        // The flag is computed from the item's stored output, so a row with saved text shows the
        // filled circle right after binding.
        updateFlag(holder, item.getOutput());
        addInputWatchers(holder, item, position);
    }

    /**
     * 绑定输出,如果已经输出了,需要显示在EditText上
     *
     * @param holder
     * @param item
     */
    private void bindOutput(ViewHolder holder, CommonLoanDTO item) {
        String output = item.getOutput();
        if (TextUtils.isEmpty(output)) {
            // Both fields receive the same text, and the cleared flag keeps these writes from
            // posting events.
            ignoreTextChange = false;
            holder.setText(R.id.tv_input, "");
            holder.setText(R.id.tv_input_num, "");
            ((EditText) holder.getView(R.id.tv_input)).setHint(item.getPlaceHolder());
            ((EditText) holder.getView(R.id.tv_input_num)).setHint(item.getPlaceHolder());
            ignoreTextChange = true;
        } else {
            ignoreTextChange = false;
            holder.setText(R.id.tv_input, output);
            holder.setText(R.id.tv_input_num, output);
            ignoreTextChange = true;
        }
    }

    /**
     * 根据是否已输入更新标记
     *
     * @param holder
     * @param output
     */
    private void updateFlag(ViewHolder holder, String output) {
        if (TextUtils.isEmpty(output)) {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_fill);
        }
    }

    /**
     * 添加输入监听器
     *
     * @param holder
     * @param item
     */
    private void addInputWatchers(ViewHolder holder, CommonLoanDTO item, final int position) {
        ((EditText) holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag check skips watchers left from earlier bindings of a recycled view at
                // other positions, and the flag skips writes made by bindOutput.
                if (ignoreTextChange && (int) holder.getView(R.id.tv_input).getTag() == position) {
                    UpdateFieldEvent event=new UpdateFieldEvent();
                    event.setOutput(s.toString().trim());
                    event.setPosition(position);
                    // Nothing here writes the item's output, so the flag below is computed from
                    // the typed text rather than from the item.
                    RxBus.getDefault().post(event);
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
                // Same rule as the text field's watcher, checked against the numeric field's own
                // tag.
                if (ignoreTextChange && (int) holder.getView(R.id.tv_input_num).getTag() == position) {
                    UpdateFieldEvent event=new UpdateFieldEvent();
                    event.setOutput(s.toString().trim());
                    event.setPosition(position);
                    RxBus.getDefault().post(event);
                    updateFlag(holder, s.toString().trim());
                }
            }
        });
    }
}
