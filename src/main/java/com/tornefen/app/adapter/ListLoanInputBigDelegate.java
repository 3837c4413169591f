/*
 * Binds ListLoanTypeDtlDTO items whose itemCheckType is 4 to the full-width input row, taking the
 * label from itemName and the unit from the first verify detail. Saved output is shown in the
 * EditText and reflected by the circle flag, and edits are trimmed and stored back in the same
 * DTO. Each bind first removes the watcher the earlier bind left on the EditText, found through a
 * view tag keyed by R.id.tv_input, then adds a new one. This way only one watcher added here is on
 * the view at a time.
 */
package com.tornefen.app.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tornefen.app.R;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 输入框 整布局形式
 */
public class ListLoanInputBigDelegate implements ItemViewDelegate {


    /**
     * Shared by all rows of this delegate and false until the first bindOutput; watchers store
     * text only while it is true.
     */
    private boolean ignoreTextChange;


    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (ListLoanTypeDtlDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isBigInputType((ListLoanTypeDtlDTO) o, position);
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
    public boolean isBigInputType(ListLoanTypeDtlDTO item, int position) {
        return item.getItemCheckType() == 4;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, ListLoanTypeDtlDTO item, int position) {
        holder.setText(R.id.tv_field, item.getItemName());
        String unit;
        // Any exception while reading the unit leaves it empty. Causes include a null or empty
        // detail list or an element of another type; with an empty list, get(0) throws and the row
        // shows no unit.
        try {
            unit = ((ListVerifyItemDtlDTO) item.getListVerifyItemDtl().get(0)).getDtlUnit();
        } catch (Exception e) {
            unit = "";
        }
        holder.setText(R.id.tv_unit, unit);
        holder.setVisible(R.id.tv_must, 1 == item.getIsRequired());
        bindOutput(holder, item);
        updateFlag(holder, item);
        // A recycled view drops the watcher of its earlier binding, so only the one made here, tied
        // to this DTO, stays.
        addInputWatcher(holder, item, position);
    }

    /**
     * 绑定输出,如果已经输出了,需要显示在EditText上
     *
     * @param holder
     * @param verifyField
     */
    private void bindOutput(ViewHolder holder, ListLoanTypeDtlDTO verifyField) {
        // The flag is set here from the saved output and set again by bindItem after this call;
        // both read the same value.
        updateFlag(holder, verifyField);
        String output = verifyField.getOutput();
        if (TextUtils.isEmpty(output)) {
            // The flag is cleared while the text is replaced. The watcher of the earlier binding
            // is still attached at this point and has no tag check, so clearing the flag stops it
            // from storing this text into its own item.
            ignoreTextChange = false;
            holder.setText(R.id.tv_input, "");
            ignoreTextChange = true;
        } else {
            ignoreTextChange = false;
            holder.setText(R.id.tv_input, output);
            ignoreTextChange = true;
        }
    }


    /**
     * 根据是否已输入更新标记
     *
     * @param holder
     * @param verifyField
     */
    private void updateFlag(ViewHolder holder, ListLoanTypeDtlDTO verifyField) {
        if (TextUtils.isEmpty(verifyField.getOutput())) {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_fill);
        }
    }

    /**
     * 添加输入监听器
     *
     * @param holder
     * @param verifyField
     */
    private void addInputWatcher(ViewHolder holder, ListLoanTypeDtlDTO verifyField, int position) {
        EditText input = (EditText) holder.getView(R.id.tv_input);
        // The watcher is kept under the key R.id.tv_input, apart from the plain tag, so it can be
        // found and removed on the next bind.
        Object oldWatcher = input.getTag(R.id.tv_input);
        if (oldWatcher instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) oldWatcher);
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
                // Only the watcher of the current binding is attached, so it writes into its own DTO.
                if (ignoreTextChange) {
                    verifyField.setOutput(s.toString().trim());
                    updateFlag(holder, verifyField);
                }
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(R.id.tv_input, watcher);
    }
}
