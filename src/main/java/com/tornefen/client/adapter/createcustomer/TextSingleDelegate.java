/*
 * Renders a single-line text row (check type 0 with keyboard type 0) as an EditText, which the
 * DTO's isEnabled can disable. Each user edit posts an OnUpdateFieldEvent on RxBus with the
 * position and the trimmed text. The position tag and the shared watchEnabled flag stop older
 * watchers, and the bind's own setText, from posting.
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
 * 单行文本
 *
 */

public class TextSingleDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindTextSingle(holder, (VerifyItemDTO) item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isTextSingleItem((VerifyItemDTO) item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_text_single;
    }

    /**
     * Keyboard type separates this row from TextSingleNumberDelegate, which claims check type 0
     * with keyboard type 1. Check type 0 with any other keyboard type matches neither.
     */
    public boolean isTextSingleItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 0 && verifyItemDTO.getKeyboardType() == 0;
    }
    /**
     * 单行文本
     * @param holder
     * @param verifyItemDTO
     * @param position
     */
    private boolean watchEnabled = false;
    public void bindTextSingle(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, verifyItemDTO.getItemName());
        ((EditText) holder.getView(R.id.tv_input)).setHint("请输入" + verifyItemDTO.getItemName());

        // A missing isEnabled is written back into the DTO as 1. The field is therefore editable
        // by default, and the DTO no longer holds null afterwards.
        if(null==verifyItemDTO.getIsEnabled()){
            verifyItemDTO.setIsEnabled(1);
        }
        // Any value other than 1, such as 0, disables input.
        holder.getView(R.id.tv_input).setEnabled(verifyItemDTO.getIsEnabled()==1?true:false);
        // This flag is false only around the bind's setText, so watchers set off by that write
        // stay silent; one flag serves every row this delegate binds.
        watchEnabled = false;
        holder.setText(R.id.tv_input, verifyItemDTO.getRemark());
        watchEnabled = true;
        String tvUnitStr="";
        try{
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
                // Posts only for edits on the row this watcher was bound to; the tag check rejects
                // watchers left from earlier binds of a recycled view.
                if (watchEnabled && (int) holder.getView(R.id.tv_input).getTag() == position) {
                    OnUpdateFieldEvent onUpdateFieldEvent = new OnUpdateFieldEvent();
                    onUpdateFieldEvent.setOutput(s.toString().trim());
                    onUpdateFieldEvent.setPosition(position);
                    RxBus.getDefault().post(onUpdateFieldEvent);
                }
            }
        });
    }
}
