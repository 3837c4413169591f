/*
 * Binds list items of type 4 to a full-width text input row: it shows the title, unit, placeholder
 * and required marker, fills the EditText with the item's saved output, and sets a filled or empty
 * circle flag. A TextWatcher is attached at each bind; it writes typed text, trimmed, back into
 * the same CommonLoanDTO and refreshes the flag. The field ignoreTextChange is shared by every row
 * this delegate binds. It is cleared while bindOutput writes text, so programmatic writes are not
 * stored as input, and is left true afterwards.
 */
package com.tornefen.app.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tornefen.app.R;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 输入框 整布局形式
 */
public class CommonLoanInputBigDelegate implements ItemViewDelegate {

    /**
     * Watchers act only while this is true. It starts false, becomes true after the first
     * bindOutput, and then stays true except during each programmatic write.
     */
    private boolean ignoreTextChange = false;


    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (CommonLoanDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isBigInputType((CommonLoanDTO) o, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_loan_input_big;
    }

    /**
     * 是否是大输入框类型
     *
     * @param item
     * @param position
     * @return
     */
    public boolean isBigInputType(CommonLoanDTO item, int position) {
        return item.getType() == 4;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, CommonLoanDTO item, int position) {
        // The position tag lets watchers from an earlier binding of this recycled view see that
        // the row now shows another item, so they skip their write.
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, item.getTitle());
        holder.setText(R.id.tv_unit, item.getUnit());
        ((EditText) holder.getView(R.id.tv_input)).setHint(item.getPlaceHolder());
        holder.setVisible(R.id.tv_must, 1 == item.getMust());
        bindOutput(holder, item);
        updateFlag(holder, item);
        addInputWatcher(holder, item, position);
    }

    /**
     * 绑定输出,如果已经输出了,需要显示在EditText上
     *
     * @param holder
     * @param commonLoanField
     */
    private void bindOutput(ViewHolder holder, CommonLoanDTO commonLoanField) {
        String output = commonLoanField.getOutput();
        if (TextUtils.isEmpty(output)) {
            ignoreTextChange = false;
            holder.setText(R.id.tv_input, "");
            ((EditText) holder.getView(R.id.tv_input)).setHint(commonLoanField.getPlaceHolder());
            ignoreTextChange = true;
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_fill);
            ignoreTextChange = false;
            holder.setText(R.id.tv_input, output);
            ignoreTextChange = true;
        }
    }


    /**
     * 根据是否已输入更新标记
     *
     * @param holder
     * @param commonLoanField
     */
    private void updateFlag(ViewHolder holder, CommonLoanDTO commonLoanField) {
        if (TextUtils.isEmpty(commonLoanField.getOutput())) {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_fill);
        }
    }

    /**
     * 添加输入监听器
     *
     * @param holder
     * @param commonLoanField
     */
    private void addInputWatcher(ViewHolder holder, CommonLoanDTO commonLoanField, final int position) {
        ((EditText) holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both checks must pass. The flag excludes text set by bindOutput, and the tag
                // check drops watchers created for another position. For example, a watcher made
                // at position 2 does nothing once the view is rebound at position 7 and tagged 7.
                if (ignoreTextChange && (int) holder.getView(R.id.tv_input).getTag() == position) {
                    commonLoanField.setOutput(s.toString().trim());
                    updateFlag(holder, commonLoanField);
                }
            }
        });
    }
}
