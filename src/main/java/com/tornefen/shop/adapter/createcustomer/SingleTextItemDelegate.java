/*
 * Binds rows whose check type is 0 and keyboard type is 0 to a single-line free-text input
 * prefilled from the item's remark. Edits are posted as OnUpdateFieldEvent on the default RxBus
 * with the trimmed text and the row position. A position tag on the input and a textWatchEnabled
 * flag cleared around the prefill decide whether a change is a real user edit for the row
 * currently shown. The label and hint both come from the item name.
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

public class SingleTextItemDelegate implements ItemViewDelegate {

    /**
     * Shared across every row this delegate binds, and false only while the remark is being
     * written into the input.
     */
    private boolean textWatchEnabled = false;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_text_single;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) item;
        return isSingleTextType(verifyItemDTO, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindSingleText(holder, verifyItemDTO, position);
    }

    public boolean isSingleTextType(VerifyItemDTO item, int position) {
        // Requires check type 0 and keyboard type 0. Keyboard type 1 with check type 0 goes to the
        // number delegate.
        return item.getItemCheckType() == 0 && item.getKeyboardType() == 0;
    }

    public void bindSingleText(ViewHolder holder, VerifyItemDTO item, int position) {
        // Records the position now on this view so the watcher can reject changes when the
        // captured position no longer matches.
        holder.getView(R.id.tv_input).setTag(position);

        holder.setText(R.id.tv_field, item.getItemName());
        ((android.widget.EditText) holder.getView(R.id.tv_input)).setHint("请输入" + item.getItemName());

        textWatchEnabled = false;
        holder.setText(R.id.tv_input, item.getRemark());
        textWatchEnabled = true;
        String unit = "";
        try {
            // Falls back to a blank unit if the first detail entry is unavailable or of another
            // type.
            unit = ((ListVerifyItemDtlDTO) item.getListVerifyItemDtl().get(0)).getDtlUnit();
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_unit, unit);

        boolean isMust = 1 == item.getIsRequired();
        // The required marker appears only for a flag value of 1.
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
                // Fires only for real edits on the row this view still shows. Prefill writes and
                // stale watchers on a recycled view both fail the check.
                if (textWatchEnabled && (int) (holder.getView(R.id.tv_input).getTag()) == position) {
                    OnUpdateFieldEvent onUpdateFieldEvent = new OnUpdateFieldEvent();
                    // Trimming means "  text  " is reported as "text".
                    onUpdateFieldEvent.setOutput(s.toString().trim());
                    onUpdateFieldEvent.setPosition(position);
                    RxBus.getDefault().post(onUpdateFieldEvent);
                }
            }
        });
    }
}
