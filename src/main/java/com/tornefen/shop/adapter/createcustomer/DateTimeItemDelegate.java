/*
 * Renders a form row whose item has check type 9 as a read-only date-and-time field. The item's
 * remark is read as epoch milliseconds and shown in the pattern below, with the item name used as
 * both label and hint. Tapping the field does not edit it here. Instead it posts an
 * OnTimeYMDHMEvent carrying the row position and the item on the default RxBus, so whatever
 * subscribes handles picking the value and writing it back.
 */
package com.tornefen.shop.adapter.createcustomer;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.component.RxBus;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeItemDelegate implements ItemViewDelegate {

    /**
     * Formatted with the device's default locale and time zone, so with a UTC default zone a
     * remark of "0" shows as 1970-01-01 00:00.
     */
    private static final String dateTimeFormat = "yyyy-MM-dd HH:mm";

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_time_ymdhm;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) item;
        return isDateTimeType(verifyItemDTO, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindDateTime(holder, verifyItemDTO, position);
    }

    /**
     * Only check type 9 qualifies, and the position argument plays no part in the match.
     */
    public boolean isDateTimeType(VerifyItemDTO item, int position) {
        return item.getItemCheckType() == 9;
    }

    public void bindDateTime(ViewHolder holder, VerifyItemDTO item, int position) {
        holder.setText(R.id.tv_field, item.getItemName());
        ((android.widget.TextView) holder.getView(R.id.tv_input)).setHint("请选择" + item.getItemName());
        // Stays empty when the remark is null, blank or not a whole number, because Long.valueOf
        // throws and the catch keeps this default.
        String dateTime = "";
        try {
            dateTime = TimeUtils.date2String(TimeUtils.millis2Date(Long.valueOf(item.getRemark())), new SimpleDateFormat(dateTimeFormat, Locale.getDefault()));
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_input, dateTime);
        // The unit comes from the first detail entry, and a null or empty detail list, or an entry
        // of another type, leaves it blank.
        String unit = "";
        try {
            unit = ((ListVerifyItemDtlDTO) item.getListVerifyItemDtl().get(0)).getDtlUnit();
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_unit, unit);

        // Only the value 1 shows the required marker, and any other value hides it.
        boolean isMust = 1 == item.getIsRequired();
        holder.setVisible(R.id.tv_must, isMust);

        // The position is captured when the row is bound, so the event identifies the row as it
        // was at bind time.
        holder.setOnClickListener(R.id.tv_input, v -> {
            OnTimeYMDHMEvent onTimeYMDHMEvent = new OnTimeYMDHMEvent();
            onTimeYMDHMEvent.setPosition(position);
            onTimeYMDHMEvent.setVerifyItemDTO(item);
            RxBus.getDefault().post(onTimeYMDHMEvent);
        });
    }
}
