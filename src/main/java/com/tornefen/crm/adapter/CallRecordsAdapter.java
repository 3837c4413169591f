/*
 * Binds call record rows. Each item is cast to CallRecordDTO and drawn by bindCallRecord, which
 * fills in the callee, a combined payment and call status line and the pay time. It also makes the
 * row's card post an OnCallEvent on the shared RxBus when tapped.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CallRecordDTO;
import com.tornefen.basic.crm.event.OnCallEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CallRecordsAdapter extends CommonAdapter {
    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindCallRecord(holder, (CallRecordDTO) item, position);
    }

    public CallRecordsAdapter(Context context, int layoutId, List<CallRecordDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindCallRecord(ViewHolder holder, CallRecordDTO callRecordDTO, int position) {
        // StringUtils.null2Length0 turns a null customer name into an empty string, so the label
        // never shows the word null.
        holder.setText(R.id.tv_target_time, "拨打对象："+ StringUtils.null2Length0(callRecordDTO.getCustomerName()));
        String status = "拨打对象：";
        // Only the three listed buy statuses add text. Any other value leaves the payment part
        // empty, and the line goes straight on to the call status.
        if(callRecordDTO.getBuyStatus() == CallRecordDTO.STATUS_BUS_PAY_OK)
            status += "支付完成";
        else if(callRecordDTO.getBuyStatus() == CallRecordDTO.STATUS_BUS_REFUNDS_FAILED)
            status += "退款失败";
        else if(callRecordDTO.getBuyStatus() == CallRecordDTO.STATUS_BUS_REFUNDS_OK){
            status += "退款成功";
        }
        // Any call status other than STATUS_CALL_OK reads as not connected.
        if(callRecordDTO.getCallStatus() == CallRecordDTO.STATUS_CALL_OK)
            status += "已接通";
        else
            status += "未接通";
        holder.setText(R.id.tv_target_completed, status);
        // A null pay time shows a blank time, so a record without one shows no payment.
        holder.setText(R.id.tv_target_amount, "付款时间：" + (callRecordDTO.getPayTime() == null ? "" : TimeUtils.millis2String(
                callRecordDTO.getPayTime().longValue(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
        // The listener carries the position captured when this row was bound. Subscribers get only
        // that index, not the record, and must look the record up in their own list.
        holder.setOnClickListener(R.id.cv_call, view -> {
            OnCallEvent onCallEvent = new OnCallEvent();
            onCallEvent.setPosition(position);
            RxBus.getDefault().post(onCallEvent);
        });
    }
}
