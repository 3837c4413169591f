/*
 * Renders a create-customer row for check type 9 as a read-only date-and-time value and leaves the
 * picking to listeners on the RxBus. The item's remark is read as epoch milliseconds and formatted
 * as yyyy-MM-dd HH:mm; then the name, hint, unit and required marker are set. A click posts an
 * OnTimeYMDHMEvent carrying the row position and the item. The shown value is not updated by this
 * delegate.
 */
package com.tornefen.crm.adapter.createcustomer;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnTimeYMDHMEvent;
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
 * 创建客户-年月日时分
 */

public class CreateTimeYmdhmDelegate implements ItemViewDelegate {


    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        bindTimeYmdhm(holder, listVerifyItemDtl, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_create_time_ymdhm;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        return matchesTimeYmdhm(listVerifyItemDtl,position);
    }
    /**
     * Date and 24-hour time, separated by a space. Remark "90000000" (25 hours) in a UTC zone
     * formats as "1970-01-02 01:00".
     */
    private static final String YMDHM_PATTERN = "yyyy-MM-dd HH:mm";
    public boolean matchesTimeYmdhm(VerifyItemDTO item,int position){
        return item.getItemCheckType() == 9;
    }

    public void bindTimeYmdhm(final ViewHolder holder, final VerifyItemDTO item, int position){
        //设置默认值
        holder.setText(R.id.tv_field,item.getItemName());
        ((TextView)holder.getView(R.id.tv_input)).setHint("请选择"+item.getItemName());
        String def = "";
        // A null or non-numeric remark makes Long.valueOf throw; the catch keeps the input blank
        // instead of failing the bind.
        try {
            String creaeteTime = item.getRemark();
            Date date = TimeUtils.millis2Date(Long.valueOf(creaeteTime));
            def = TimeUtils.date2String(date,new SimpleDateFormat(YMDHM_PATTERN, Locale.getDefault()));
        }catch (Exception e){

        }
        holder.setText(R.id.tv_input,def);

        //设置计量单位
        String unitName = "";
        // The unit comes from the first detail only; a null or empty detail list is caught and
        // leaves the unit empty.
        try {
            List<ListVerifyItemDtlDTO> listData = item.getListVerifyItemDtl();
            ListVerifyItemDtlDTO verifyItemDtlDTO = listData.get(0);
            unitName = verifyItemDtlDTO.getDtlUnit();
        }catch (Exception e){

        }
        holder.setText(R.id.tv_unit,unitName);
        //是否必填
        holder.setVisible(R.id.tv_must, 1 == item.getIsRequired());


        // The position and item captured here travel with the event, so listeners know which row
        // was clicked.
        holder.setOnClickListener(R.id.tv_input, view -> {
            OnTimeYMDHMEvent onTimeYMDHMEvent = new OnTimeYMDHMEvent();
            onTimeYMDHMEvent.setPosition(position);
            onTimeYMDHMEvent.setVerifyItemDTO(item);
            RxBus.getDefault().post(onTimeYMDHMEvent);
        });
    }
}
