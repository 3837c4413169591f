/*
 * Renders a create-customer row for check type 8 as a read-only year-month-day value and leaves
 * the picking to listeners on the RxBus. The item's remark is read as epoch milliseconds and
 * formatted as yyyy-MM-dd; then the name, hint, unit and required marker are set. A click posts an
 * OnTimeYMDEvent with the row position and the item. This delegate does not update the shown date
 * itself.
 */
package com.tornefen.crm.adapter.createcustomer;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeYMDEvent;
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
 * 创建客户-年月日
 */

public class CreateTimeYmdDelegate implements ItemViewDelegate {

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        bindTimeYmd(holder, listVerifyItemDtl, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_create_time_ymd;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        return matchesTimeYmd(listVerifyItemDtl,position);
    }
    /**
     * Date only: any time of day in the remark is dropped. Formatting uses the default locale and
     * the formatter's default time zone.
     */
    private static final String YMD_PATTERN = "yyyy-MM-dd";
    public boolean matchesTimeYmd(VerifyItemDTO item,int position){
        return item.getItemCheckType() == 8;
    }




    //绑定年月日样式
    public void bindTimeYmd(final ViewHolder holder, final VerifyItemDTO item, int position){
        //设置默认值
        holder.setText(R.id.tv_field,item.getItemName());
        ((TextView)holder.getView(R.id.tv_input)).setHint("请选择"+item.getItemName());
        String def = "";
        // A null or non-numeric remark throws in Long.valueOf, and the input is left blank. Remark
        // "86400000" with a UTC zone shows "1970-01-02".
        try {
            String creaeteTime = item.getRemark();
            Date date = TimeUtils.millis2Date(Long.valueOf(creaeteTime));
            def = TimeUtils.date2String(date,new SimpleDateFormat(YMD_PATTERN, Locale.getDefault()));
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
            OnTimeYMDEvent onTimeYMDEvent = new OnTimeYMDEvent();
            onTimeYMDEvent.setPosition(position);
            onTimeYMDEvent.setVerifyItemDTO(item);
            RxBus.getDefault().post(onTimeYMDEvent);
        });
    }
}
