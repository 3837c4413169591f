/*
 * Binds ListLoanTypeDtlDTO items whose itemCheckType is 0 to the compact row with a text EditText
 * and a numeric EditText, showing only one depending on keyboardType. The unit comes from the
 * first verify detail, or is empty if that read fails. Saved output goes into both fields with the
 * shared ignoreTextChange flag cleared. After that, edits in the visible field are trimmed and
 * stored in the DTO, and the circle flag is refreshed. Watchers are added on each bind and guarded
 * by the position tag and the flag.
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
public class ListLoanInputSmallDelegate implements ItemViewDelegate {


    /**
     * Shared by every row this delegate binds; it is false until the first bindOutput, then true
     * except while bindOutput sets text.
     */
    private boolean ignoreTextChange;

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (ListLoanTypeDtlDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        boolean isSmallInputType = isSmallInputType((ListLoanTypeDtlDTO) o, position);
        return isSmallInputType;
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
    public boolean isSmallInputType(ListLoanTypeDtlDTO item, int position) {
        return item.getItemCheckType() == 0;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, ListLoanTypeDtlDTO item, int position) {
        // The shown field is tagged with the position and the hidden one with -1, so only the
        // shown field's watcher can pass the tag check. For keyboardType 2 at position 3, tv_input
        // gets 3 and tv_input_num gets -1.
        if (1 == item.getKeyboardType()) {
            holder.getView(R.id.tv_input_num).setTag(position);
            holder.getView(R.id.tv_input).setTag(-1);
        } else {
            holder.getView(R.id.tv_input_num).setTag(-1);
            holder.getView(R.id.tv_input).setTag(position);
        }
        holder.setText(R.id.tv_field, item.getItemName());
        String unit;
        // Any exception here, for example from get(0) on an empty list, falls back to an empty
        // unit.
        try {
            unit = ((ListVerifyItemDtlDTO) item.getListVerifyItemDtl().get(0)).getDtlUnit();
        } catch (Exception e) {
            unit = "";
        }
        holder.setVisible(R.id.tv_input, 1 != item.getKeyboardType());
        holder.setVisible(R.id.tv_input_num, 1 == item.getKeyboardType());
        holder.setText(R.id.tv_unit, unit);
        holder.setVisible(R.id.tv_must, 1 == item.getIsRequired());

        bindOutput(holder, item);
        updateFlag(holder, item);
        addInputWatchers(holder, item, position);
    }

    /**
     * 绑定输出,如果已经输出了,需要显示在EditText上
     *
     * @param holder
     * @param verifyField
     */
    private void bindOutput(ViewHolder holder, ListLoanTypeDtlDTO verifyField) {
        String output = verifyField.getOutput();
        if (TextUtils.isEmpty(output)) {
            // Writing both fields keeps them equal to the saved output. The flag is cleared so
            // that watchers attached in earlier binds skip these writes.
            ignoreTextChange = false;
            holder.setText(R.id.tv_input, "");
            holder.setText(R.id.tv_input_num, "");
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
    private void addInputWatchers(ViewHolder holder, ListLoanTypeDtlDTO verifyField, int position) {
        ((EditText) holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag check rejects watchers from an earlier binding at another position, as
                // well as this watcher whenever the text field is hidden and tagged -1.
                if (ignoreTextChange && (int) holder.getView(R.id.tv_input).getTag() == position) {
                    verifyField.setOutput(s.toString().trim());
                    updateFlag(holder, verifyField);
                }
            }

        });
        ((EditText) holder.getView(R.id.tv_input_num)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Refreshes the circle flag from the output stored before this edit, without a tag
                // check; the new text is written in afterTextChanged.
                if (ignoreTextChange) {
                    updateFlag(holder, verifyField);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ignoreTextChange && (int) holder.getView(R.id.tv_input_num).getTag() == position) {
                    verifyField.setOutput(s.toString().trim());
                    updateFlag(holder, verifyField);
                }
            }
        });
    }
}
