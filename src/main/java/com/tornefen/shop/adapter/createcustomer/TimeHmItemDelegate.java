/*
 * Renders a form row whose item has check type 7 as a tap-to-pick time-of-day field. The remark is
 * parsed as epoch milliseconds and shown as hours and minutes only. The item name serves as label
 * and hint. A tap posts an OnTimeHMEvent with the bound position and the item on the default
 * RxBus. Choosing the time and saving it are left to the subscriber.
 */
package com.tornefen.shop.adapter.createcustomer;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.component.RxBus;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHmItemDelegate implements ItemViewDelegate {

    /**
     * Only the time of day survives, so in a UTC default zone a remark of "3600000" shows as
     * 01:00, and the date part is not displayed.
     */
    private static final String timeFormat = "HH:mm";

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_time_hm;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) item;
        return isTimeHmType(verifyItemDTO, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindTimeHm(holder, verifyItemDTO, position);
    }

    /**
     * Check type 7 alone selects this delegate, and the position is unused.
     */
    public boolean isTimeHmType(VerifyItemDTO item, int position) {
        return item.getItemCheckType() == 7;
    }

    public void bindTimeHm(ViewHolder holder, VerifyItemDTO item, int position) {
        holder.setText(R.id.tv_field, item.getItemName());
        ((android.widget.TextView) holder.getView(R.id.tv_input)).setHint("请选择" + item.getItemName());
        // Remains empty when the remark is null or not a whole number, since the parse failure is
        // swallowed.
        String time = "";
        try {
            time = TimeUtils.date2String(TimeUtils.millis2Date(Long.valueOf(item.getRemark())), new SimpleDateFormat(timeFormat, Locale.getDefault()));
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_input, time);
        // Blank unless the first detail entry exists and is a ListVerifyItemDtlDTO.
        String unit = "";
        try {
            unit = ((ListVerifyItemDtlDTO) item.getListVerifyItemDtl().get(0)).getDtlUnit();
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_unit, unit);

        // Only a flag of 1 marks the row as required.
        boolean isMust = 1 == item.getIsRequired();
        holder.setVisible(R.id.tv_must, isMust);

        holder.setOnClickListener(R.id.tv_input, v -> {
            OnTimeHMEvent onTimeHMEvent = new OnTimeHMEvent();
            onTimeHMEvent.setPosition(position);
            onTimeHMEvent.setVerifyItemDTO(item);
            RxBus.getDefault().post(onTimeHMEvent);
        });
    }
}
