/*
 * Renders one form row for picking a date and time to the minute. convert and isForViewType cast
 * the list item to VerifyItemDTO and hand it to matchesCheckType and bindItem. bindItem fills the
 * title, hint, formatted value, unit and required marker, then wires a click that posts an
 * OnTimeYMDHMEvent on the default RxBus carrying the row position and item.
 */
package com.tornefen.client.adapter.createcustomer;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 年月日时分
 * 请选择年月日时分类型的代理类
 */
public class CreateTimeYmdhmDelegate implements ItemViewDelegate {

    /**
     * Minute precision on a 24-hour clock; any seconds or milliseconds in the stored value are
     * dropped when shown.
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindItem(holder,verifyItemDTO,position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        // A list item that is not a VerifyItemDTO throws ClassCastException here, so every item
        // passed to this delegate must be one.
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        return matchesCheckType(verifyItemDTO,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_time_ymdhm;
    }

    public boolean matchesCheckType(VerifyItemDTO verifyItemDTO,int position){
        // Only rows whose check type equals 9 use this layout; the position is ignored.
        return verifyItemDTO.getItemCheckType() == 9;
    }

    public void bindItem(ViewHolder holder,VerifyItemDTO verifyItemDTO,int position){
            //标题
            holder.setText(R.id.tv_field,verifyItemDTO.getItemName());
            //输入框
            TextView tvInput = holder.getView(R.id.tv_input);
            //提示
            tvInput.setHint("请选择"+verifyItemDTO.getItemName());
            //内容
            String content = "" ;
            try{
                // The remark is read as epoch milliseconds. A null, empty or non-numeric remark
                // such as "abc" makes Long.valueOf throw NumberFormatException, the catch swallows
                // it, and the field shows the empty string with only the hint visible.
                String remark = verifyItemDTO.getRemark();
                long millis = Long.valueOf(remark);
                Date date = TimeUtils.millis2Date(millis);
                // A new formatter is built on every bind and uses the device's default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault());
                content = TimeUtils.date2String(date,simpleDateFormat);
            }catch (Exception e){
            }
            holder.setText(R.id.tv_input,content);
            //单位
            String dtlUnit = "";
            try{
                 // A null or empty detail list throws here, and the catch turns that into an empty
                 // unit label.
                 dtlUnit = verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
            }catch (Exception e){
            }
            holder.setText(R.id.tv_unit,dtlUnit);
            //必填
            holder.setVisible(R.id.tv_must,1 == verifyItemDTO.getIsRequired());
            //输入框点击事件
            holder.setOnClickListener(R.id.tv_input, v -> {
                // position and verifyItemDTO are captured when this bind runs, so the event
                // carries the values from that convert call.
                OnTimeYMDHMEvent onTimeYMDHMEvent = new OnTimeYMDHMEvent();
                onTimeYMDHMEvent.setPosition(position);
                onTimeYMDHMEvent.setVerifyItemDTO(verifyItemDTO);
                RxBus.getDefault().post(onTimeYMDHMEvent);
            });
    }

}
