/*
 * Renders a form row whose item has check type 8 as a tap-to-pick date field. The remark is
 * treated as epoch milliseconds and shown as year-month-day only, so any time of day is dropped.
 * The item name labels the row and builds the hint. A tap posts an OnTimeYMDEvent with the bound
 * position and the item on the default RxBus. The subscriber, not this class, is responsible for
 * choosing a date and storing it back.
 */
package com.tornefen.shop.adapter.createcustomer;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.component.RxBus;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateYmdItemDelegate implements ItemViewDelegate {

    /**
     * Applied in the default locale and zone, so a remark of "86400000" in a UTC zone displays as
     * 1970-01-02.
     */
    private static final String dateFormat = "yyyy-MM-dd";

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_time_ymd;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) item;
        return isDateYmdType(verifyItemDTO, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindDateYmd(holder, verifyItemDTO, position);
    }

    /**
     * Matches check type 8 alone, and the position is ignored.
     */
    public boolean isDateYmdType(VerifyItemDTO item, int position) {
        return item.getItemCheckType() == 8;
    }

    public void bindDateYmd(ViewHolder holder, VerifyItemDTO item, int position) {
        holder.setText(R.id.tv_field, item.getItemName());
        ((android.widget.TextView) holder.getView(R.id.tv_input)).setHint("请选择" + item.getItemName());
        // Left empty if parsing the remark throws, for example for null or "abc".
        String date = "";
        try {
            date = TimeUtils.date2String(TimeUtils.millis2Date(Long.valueOf(item.getRemark())), new SimpleDateFormat(dateFormat, Locale.getDefault()));
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_input, date);
        // Taken from the first detail entry, and blank when that list is null or empty or the cast
        // fails.
        String unit = "";
        try {
            unit = ((ListVerifyItemDtlDTO) item.getListVerifyItemDtl().get(0)).getDtlUnit();
        } catch (Exception e) {

        }
        holder.setText(R.id.tv_unit, unit);

        // The required marker is visible only when the flag equals 1.
        boolean isMust = 1 == item.getIsRequired();
        holder.setVisible(R.id.tv_must, isMust);

        holder.setOnClickListener(R.id.tv_input, v -> {
            OnTimeYMDEvent onTimeYMDEvent = new OnTimeYMDEvent();
            onTimeYMDEvent.setPosition(position);
            onTimeYMDEvent.setVerifyItemDTO(item);
            RxBus.getDefault().post(onTimeYMDEvent);
        });
    }
}
