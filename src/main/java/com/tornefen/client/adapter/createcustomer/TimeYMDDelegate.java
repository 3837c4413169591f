/*
 * Renders a check-type-8 row as a date field. The DTO's remark, read as epoch milliseconds, is
 * shown as yyyy-MM-dd in the device's default time zone. A tap posts an OnTimeYMDEvent on RxBus
 * with the row position and DTO, so a subscriber can offer a date picker.
 */
package com.tornefen.client.adapter.createcustomer;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 年月日
 *
 */

public class TimeYMDDelegate implements ItemViewDelegate  {
    /**
     * Year, month and day only; any time of day in remark is left out of the display.
     */
    private static final String DATE_FORMAT="yyyy-MM-dd";
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindTimeYMD(holder,(VerifyItemDTO)item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isTimeYMDItem((VerifyItemDTO)item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_time_ymd;
    }

    public boolean isTimeYMDItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 8;
    }
    /**
     * 年月日
     * @param holder
     * @param verifyItemDTO
     * @param position
     */
    public void bindTimeYMD(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        holder.setText(R.id.tv_field, verifyItemDTO.getItemName());

        ((TextView) holder.getView(R.id.tv_input)).setHint("请选择" + verifyItemDTO.getItemName());

        String inputString="";
        try{
            // Long.valueOf throws on a null, empty or non-numeric remark, and the catch leaves the
            // input blank. Because the default time zone is applied, the same millis can show
            // different days on devices in different zones.
            inputString= TimeUtils.date2String(TimeUtils.millis2Date(Long.valueOf(verifyItemDTO.getRemark())),new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()));
        }catch (Exception e){
        }
        holder.setText(R.id.tv_input, inputString);
        String tvUnitStr="";
        try{
            // A null or empty detail list falls into the catch, so no unit is shown.
            tvUnitStr =verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        }catch (Exception e){
        }
        holder.setText(R.id.tv_unit,tvUnitStr);
        //必填标示
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired()?true:false);


        /**
         * 年月日选择
         */
        holder.setOnClickListener(R.id.tv_input,v -> {
            OnTimeYMDEvent onImageFieldEvent = new  OnTimeYMDEvent();
            onImageFieldEvent.setPosition(position);
            onImageFieldEvent.setVerifyItemDTO(verifyItemDTO);
            RxBus.getDefault().post(onImageFieldEvent);
        });

    }
}
