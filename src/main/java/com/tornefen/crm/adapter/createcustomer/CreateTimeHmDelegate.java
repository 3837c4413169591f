/*
 * Renders a create-customer row for check type 7 as a read-only hour:minute value and leaves the
 * picking to listeners on the RxBus. Binding reads the item's remark as epoch milliseconds and
 * formats it with the HH:mm pattern. It also fills in the name, hint, unit and required marker,
 * and makes a click post an OnTimeHMEvent carrying the row position and the item itself. The shown
 * text is not changed here after a click.
 */
package com.tornefen.crm.adapter.createcustomer;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeHMEvent;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 创建客户-时分
 */

public class CreateTimeHmDelegate implements ItemViewDelegate {


    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        bindTimeHm(holder, listVerifyItemDtl, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_create_time_hm;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        return matchesTimeHm(listVerifyItemDtl,position);
    }
    /**
     * Hours use the 24-hour form, so there is no AM/PM marker. Formatting uses the default locale
     * and the formatter's default time zone.
     */
    private static final String HM_PATTERN = "HH:mm";
    public boolean matchesTimeHm(VerifyItemDTO item,int position){
        return item.getItemCheckType() == 7 ;
    }



    //绑定时分样式
    public void bindTimeHm(final ViewHolder holder, final VerifyItemDTO item, int position){
        //设置默认值
        holder.setText(R.id.tv_field,item.getItemName());
        ((TextView)holder.getView(R.id.tv_input)).setHint("请选择"+item.getItemName());

        String def = "";
        // A null or non-numeric remark makes Long.valueOf throw, leaving the input blank. With the
        // zone set to UTC, remark "3600000" shows "01:00".
        try {
            String creaeteTime = item.getRemark();
            Date date = TimeUtils.millis2Date(Long.valueOf(creaeteTime));
            def = TimeUtils.date2String(date,new SimpleDateFormat(HM_PATTERN, Locale.getDefault()));
        }catch (Exception e){

        }
        holder.setText(R.id.tv_input,def);

        //设置计量单位
        String unitName = "";
        // Only the first detail supplies the unit; a null or empty list is caught and the unit
        // stays empty.
        try {
            List<ListVerifyItemDtlDTO> listData = item.getListVerifyItemDtl();
            ListVerifyItemDtlDTO verifyItemDtlDTO = listData.get(0);
            unitName = verifyItemDtlDTO.getDtlUnit();
        }catch (Exception e){

        }
        holder.setText(R.id.tv_unit,unitName);
        //是否必填
        holder.setVisible(R.id.tv_must, 1 == item.getIsRequired());

        // The lambda captures this bind's position and item, so a click reports the row as it was
        // last bound.
        holder.setOnClickListener(R.id.tv_input, view -> {
            OnTimeHMEvent onTimeHMEvent = new OnTimeHMEvent();
            onTimeHMEvent.setPosition(position);
            onTimeHMEvent.setVerifyItemDTO(item);
            RxBus.getDefault().post(onTimeHMEvent);
        });
    }
}
