/*
 * Binds rows whose check type is 0 and keyboard type is 1 to a single-line numeric input prefilled
 * from the item's remark. User edits flow out as OnUpdateFieldEvent posts on the default RxBus,
 * carrying the trimmed text and row position. The view's tag records the position of the latest
 * bind, and textWatchEnabled is switched off while the remark is written in. Together these keep
 * programmatic fills, and watchers left from earlier binds of a recycled view, from posting
 * updates.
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

public class SingleNumberItemDelegate implements ItemViewDelegate {

    /**
     * One flag for all rows handled by this delegate. It is cleared only for the span of the
     * prefill inside a bind.
     */
    private boolean textWatchEnabled = false;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_text_single_number;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) item;
        return isSingleNumberType(verifyItemDTO, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindSingleNumber(holder, verifyItemDTO, position);
    }

    public boolean isSingleNumberType(VerifyItemDTO item, int position) {
        // Both conditions must hold. Check type 0 with keyboard type 0 is claimed by the plain
        // single-text delegate instead.
        return item.getItemCheckType() == 0 && item.getKeyboardType() == 1;
    }

    public void bindSingleNumber(ViewHolder holder, VerifyItemDTO item, int position) {
        // The tag must be updated before the watcher is attached, because the watcher compares
        // against it.
        holder.getView(R.id.tv_input).setTag(position);

        holder.setText(R.id.tv_field, item.getItemName());
        ((android.widget.EditText) holder.getView(R.id.tv_input)).setHint("请输入" + item.getItemName());

        textWatchEnabled = false;
        holder.setText(R.id.tv_input, item.getRemark());
        textWatchEnabled = true;
        String unit = "";
        // A missing or empty detail list, or a wrong entry type, is caught and leaves the unit
        // blank.
        try {
            unit = ((ListVerifyItemDtlDTO) item.getListVerifyItemDtl().get(0)).getDtlUnit();
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_unit, unit);

        boolean isMust = 1 == item.getIsRequired();
        // Visible only when the required flag is exactly 1.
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
                // A watcher from an older bind carries a different captured position than the
                // current tag, so only the newest binding reports.
                if (textWatchEnabled && (int) (holder.getView(R.id.tv_input).getTag()) == position) {
                    OnUpdateFieldEvent onUpdateFieldEvent = new OnUpdateFieldEvent();
                    // Leading and trailing spaces are removed, so " 42 " is sent as "42".
                    onUpdateFieldEvent.setOutput(s.toString().trim());
                    onUpdateFieldEvent.setPosition(position);
                    RxBus.getDefault().post(onUpdateFieldEvent);
                }
            }
        });
    }
}
