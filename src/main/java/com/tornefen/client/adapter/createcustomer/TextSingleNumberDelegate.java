/*
 * Renders a numeric single-line row (check type 0 with keyboard type 1) as an EditText showing the
 * DTO's remark. After each user edit it posts an OnUpdateFieldEvent on RxBus with the position and
 * the trimmed text. Unlike the plain text row, it has no enabled or disabled handling.
 */
package com.tornefen.client.adapter.createcustomer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnUpdateFieldEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 单行数字
 *
 */

public class TextSingleNumberDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindTextSingleNumber(holder, (VerifyItemDTO) item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isTextSingleNumberItem((VerifyItemDTO) item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_text_single_number;
    }

    /**
     * Shares check type 0 with TextSingleDelegate; keyboard type 1 is what routes a row here.
     */
    public boolean isTextSingleNumberItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 0 && verifyItemDTO.getKeyboardType() == 1;
    }
    /**
     * 单行数字
     * @param holder
     * @param verifyItemDTO
     * @param position
     */
    private boolean watchEnabled = false;
    public void bindTextSingleNumber(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        // The tag marks the position now shown. Each bind adds a new watcher to a possibly
        // recycled EditText, and only the watcher bound for this tag's position posts.
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, verifyItemDTO.getItemName());
        ((EditText) holder.getView(R.id.tv_input)).setHint("请输入" + verifyItemDTO.getItemName());
        // Suppresses posting while bind writes remark into the input; the flag is shared by all
        // rows this delegate binds.
        watchEnabled = false;
        holder.setText(R.id.tv_input, verifyItemDTO.getRemark());
        watchEnabled = true;

        String tvUnitStr="";
        try{
            // A null or empty detail list is caught, which leaves no unit text.
            tvUnitStr =verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        }catch (Exception e){
        }
        holder.setText(R.id.tv_unit,tvUnitStr);
        //必填标示
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired()?true:false);

        /**
         * 文本变化监听事件
         */
        ((EditText) holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (watchEnabled && (int) holder.getView(R.id.tv_input).getTag() == position) {
                    OnUpdateFieldEvent onUpdateFieldEvent = new OnUpdateFieldEvent();
                    // The trimmed text is sent as it is; nothing here checks that it is numeric.
                    onUpdateFieldEvent.setOutput(s.toString().trim());
                    onUpdateFieldEvent.setPosition(position);
                    RxBus.getDefault().post(onUpdateFieldEvent);
                }
            }
        });

    }
}
