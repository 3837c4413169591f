/*
 * Binds rows with check type 4 to an editable multi-line text field prefilled from the item's
 * remark. Each user edit is reported as an OnUpdateFieldEvent on the default RxBus, carrying the
 * trimmed text and the row position. A tag on the input holding the bound position, together with
 * the textWatchEnabled flag toggled around the prefill, decides which text changes get reported.
 * The hint is built from the item name, except for item id 111111, which gets a fixed hint
 * instead.
 */
package com.tornefen.shop.adapter.createcustomer;

import android.text.Editable;
import android.text.TextWatcher;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnUpdateFieldEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.component.RxBus;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class MultiTextItemDelegate implements ItemViewDelegate {

    /**
     * Shared by every row this delegate binds, and false only while a bind writes the remark into
     * the input, so that write is not reported as an edit.
     */
    private boolean textWatchEnabled = false;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_multi_text;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) item;
        return isMultiTextType(verifyItemDTO, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindMultiText(holder, verifyItemDTO, position);
    }

    public boolean isMultiTextType(VerifyItemDTO item, int position) {
        return item.getItemCheckType() == 4;
    }

    public void bindMultiText(ViewHolder holder, VerifyItemDTO item, int position) {
        // Set before anything else, so the watcher below can tell whether this view still shows
        // the position it captured. A recycled view receives its newer position here.
        holder.getView(R.id.tv_input).setTag(position);

        holder.setText(R.id.tv_field, item.getItemName());
        String hint;
        if (item.getItemId() != 111111) {
            hint = "请输入" + item.getItemName();
        } else {
            hint = "您可输入该订单其他备注信息（200字内）";
        }
        ((android.widget.EditText) holder.getView(R.id.tv_input)).setHint(hint);

        textWatchEnabled = false;
        holder.setText(R.id.tv_input, item.getRemark());
        textWatchEnabled = true;
        String unit = "";
        try {
            unit = ((ListVerifyItemDtlDTO) item.getListVerifyItemDtl().get(0)).getDtlUnit();
        } catch (Exception e) {

        }
        // The unit is blank when the first detail entry cannot be read, whether the list is null,
        // empty or holds another type.
        holder.setText(R.id.tv_unit, unit);

        boolean isMust = 1 == item.getIsRequired();
        // The required marker shows only for a flag of 1.
        holder.setVisible(R.id.tv_must, isMust);

        ((android.widget.EditText) holder.getView(R.id.tv_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts only outside the prefill, and only when the view's tag still equals the
                // position this watcher captured. Watchers added by earlier binds of the same
                // recycled view therefore stay silent for other rows.
                if (textWatchEnabled && (int) (holder.getView(R.id.tv_input).getTag()) == position) {
                    OnUpdateFieldEvent onUpdateFieldEvent = new OnUpdateFieldEvent();
                    // Trimmed, so "  note " is reported as "note" and an all-space entry becomes
                    // an empty string.
                    onUpdateFieldEvent.setOutput(s.toString().trim());
                    onUpdateFieldEvent.setPosition(position);
                    RxBus.getDefault().post(onUpdateFieldEvent);
                }
            }
        });
    }
}
