/*
 * Renders a create-customer form row for numeric input. It shows the field name, a hint, the
 * stored remark as default text, a unit and a required marker, then reports each user edit. Edits
 * leave through an OnUpdateFieldEvent posted on the RxBus default instance, carrying the trimmed
 * text and the row position; nothing is written back into the item here. The enabled flag and the
 * view tag together decide whether a text change is posted.
 */
package com.tornefen.crm.adapter.createcustomer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnUpdateFieldEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 创建客户-数字输入
 */

public class CreateTextNumberDelegate implements ItemViewDelegate {

    /**
     * Shared by every row this delegate binds; it is false only while the bind writes the default
     * text, so every watcher stays quiet during that write.
     */
    private boolean enabled = false;

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        bindNumberInput(holder, listVerifyItemDtl, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_create_text_single_number;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        return matchesNumberInput(listVerifyItemDtl,position);
    }

    public boolean matchesNumberInput(VerifyItemDTO item,int position){
        // Both conditions must hold, so an item with check type 0 and any other keyboard type is
        // not claimed by this delegate.
        return item.getItemCheckType() == 0 && item.getKeyboardType() == 1;
    }



    public void bindNumberInput(final ViewHolder holder, VerifyItemDTO item, int position){
        // Tags the input with the row being bound. A watcher attached during an earlier bind holds
        // another position, sees a mismatched tag, and posts nothing.
        holder.getView(R.id.tv_input).setTag(position);

        holder.setText(R.id.tv_field,item.getItemName());
        ((EditText)holder.getView(R.id.tv_input)).setHint("请输入"+item.getItemName());

        //设置默认值
        enabled = false;
        // Setting the stored remark fires afterTextChanged; enabled is false here, so no update
        // event is posted for the default text.
        holder.setText(R.id.tv_input,item.getRemark());
        enabled = true;
        //设置计量单位
        String unitName = "";
        // A null or empty detail list throws inside the try and leaves the unit empty; only the
        // first detail's unit is read.
        try {
            List<ListVerifyItemDtlDTO> listData = item.getListVerifyItemDtl();
            ListVerifyItemDtlDTO verifyItemDtlDTO = listData.get(0);
            unitName = verifyItemDtlDTO.getDtlUnit();
        }catch (Exception e){

        }
        holder.setText(R.id.tv_unit,unitName);
        //是否必填
        holder.setVisible(R.id.tv_must, 1 == item.getIsRequired());

        ((EditText)holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (enabled){
                    int tag = (int) holder.getView(R.id.tv_input).getTag();
                    if (tag == position){
                        OnUpdateFieldEvent onUpdateFieldEvent = new OnUpdateFieldEvent();
                        // Trimmed, so input " 12 " is posted as "12", and input made only of
                        // whitespace is posted as an empty string.
                        onUpdateFieldEvent.setOutput(editable.toString().trim());
                        onUpdateFieldEvent.setPosition(position);

                        RxBus.getDefault().post(onUpdateFieldEvent);
                    }
                }
            }
        });

    }
}
