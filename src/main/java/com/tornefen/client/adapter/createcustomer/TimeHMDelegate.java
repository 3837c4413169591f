/*
 * Renders a check-type-7 row as an hour-minute field. The DTO's remark, read as epoch
 * milliseconds, is shown as HH:mm in the device's default locale and time zone. A tap posts an
 * OnTimeHMEvent on RxBus with the row position and DTO, so a subscriber can show a picker.
 */
package com.tornefen.client.adapter.createcustomer;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 *  时分
 *
 */

public class TimeHMDelegate implements ItemViewDelegate {
    /**
     * Pattern for the shown value, such as 14:05. It has no date part, so two values on different
     * days can look the same.
     */
    private static final String TIME_FORMAT="HH:mm";
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindTimeHM(holder,(VerifyItemDTO)item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isTimeHMItem((VerifyItemDTO)item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_time_hm;
    }

    public boolean isTimeHMItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 7;
    }
    /**
     * 时分
     * @param holder
     * @param verifyItemDTO
     * @param position
     */
    public void bindTimeHM(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        holder.setText(R.id.tv_field, verifyItemDTO.getItemName());

        ((TextView) holder.getView(R.id.tv_input)).setHint("请选择" + verifyItemDTO.getItemName());
        String inputString="";
        try{
            // A null, empty or non-numeric remark makes Long.valueOf throw, which leaves the input
            // blank. Remark "3600000" is one hour past the epoch and shows 01:00 only on a device
            // set to UTC.
            inputString= TimeUtils.date2String(TimeUtils.millis2Date(Long.valueOf(verifyItemDTO.getRemark())),new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()));
        }catch (Exception e){
        }

        holder.setText(R.id.tv_input, inputString);
        String tvUnitStr="";
        try{
            // An absent or empty detail list is swallowed, which gives a blank unit.
            tvUnitStr =verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        }catch (Exception e){
        }
        holder.setText(R.id.tv_unit,tvUnitStr);
        //必填标示
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired()?true:false);

        /**
         * 时选择
         */
        holder.setOnClickListener(R.id.tv_input,v -> {
            OnTimeHMEvent onImageFieldEvent = new  OnTimeHMEvent();
            onImageFieldEvent.setPosition(position);
            onImageFieldEvent.setVerifyItemDTO(verifyItemDTO);
            RxBus.getDefault().post(onImageFieldEvent);
        });


    }
}
