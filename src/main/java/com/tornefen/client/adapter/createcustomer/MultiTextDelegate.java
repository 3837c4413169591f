/*
 * Renders a check-type-4 row as a multi-line EditText and reports edits. The stored remark is
 * shown, and each text change posts an OnUpdateFieldEvent on RxBus with the row position and the
 * trimmed text; the DTO itself is not changed here. A position tag on the input and the shared
 * watchEnabled flag keep stale or programmatic changes from being reported.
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
 * 多行文本
 *
 */

public class MultiTextDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindMultiText(holder, (VerifyItemDTO) item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isMultiTextItem((VerifyItemDTO) item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_multi_text;
    }

    public boolean isMultiTextItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 4;
    }
    /**
     * 多行文本
     * @param holder
     * @param verifyItemDTO
     * @param position
     */
    private boolean watchEnabled = false;
    public void bindMultiText(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        // The tag records which position the input currently shows. addTextChangedListener adds a
        // watcher rather than replacing one, so a recycled EditText keeps watchers from earlier
        // binds, and only the one whose position matches this tag posts.
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, verifyItemDTO.getItemName());
        ((EditText) holder.getView(R.id.tv_input)).setHint("请输入" + verifyItemDTO.getItemName());
        // This flag is shared by every row this delegate binds. It is false only while bind writes
        // the stored text, so watchers fired by that setText post nothing.
        watchEnabled = false;
        holder.setText(R.id.tv_input, verifyItemDTO.getRemark());
        watchEnabled = true;
        String tvUnitStr="";
        try{
            tvUnitStr =verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        }catch (Exception e){
        }
        holder.setText(R.id.tv_unit, tvUnitStr);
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
                    // Whitespace is trimmed, so an input of only spaces reports an empty string.
                    onUpdateFieldEvent.setOutput(s.toString().trim());
                    onUpdateFieldEvent.setPosition(position);
                    RxBus.getDefault().post(onUpdateFieldEvent);
                }
            }
        });

    }
}
