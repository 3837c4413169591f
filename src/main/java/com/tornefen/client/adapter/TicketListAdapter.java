/*
 * Lists cash coupons: each row shows the amount in a large font followed by a smaller coupon
 * label, the validity date, the usage condition, and a status stamp and background chosen from the
 * coupon's status.
 */
package com.tornefen.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.client.dto.TicketListDTO;
import com.tornefen.client.R;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.NumberFormatUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TicketListAdapter extends CommonAdapter<TicketListDTO> {

    public TicketListAdapter(Context context, int layoutId, List<TicketListDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindTicket(ViewHolder holder, TicketListDTO data, int position ){
        // SpanUtils applies each setFontSize to the text appended just before it, so the amount
        // gets 36sp and the label 24sp, both converted to pixels by DensityUtils.
        SpanUtils ssb = new SpanUtils();
        ssb.append(NumberFormatUtils.formatNumber(data.getMoney(),"#")+"元");
        ssb.setFontSize(DensityUtils.sp2px(mContext,36.0F));
        ssb.append("现金券");
        ssb.setFontSize(DensityUtils.sp2px(mContext,24.0F));
        ((TextView)holder.getView(R.id.tv_money_title)).setText(ssb.create());
        // getValidityDate() is epoch milliseconds shown as a year-month-day date in the default
        // locale; longValue() requires it to be non-null.
        holder.setText(R.id.tv_time_dec,TimeUtils.millis2String(data.getValidityDate().longValue(),new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())));
        holder.setText(R.id.tv_rule_dec,data.getCouponUseCondition());
        // A null status, or any value other than the out-of-date and used constants, hides the
        // stamp and restores the normal ticket background; each of those two constants shows its
        // own stamp over a grey background.
        Integer status = data.getStatus();
        if (status != null){
            holder.setVisible(R.id.iv_status,true);
            // Comparing intValue() results matches the boxed constants by value, not by Integer
            // identity.
            if (TicketListDTO.STATUS_OUT_DAY.intValue() == status.intValue()){
                holder.setImageResource(R.id.iv_status,R.mipmap.client_ticket_status_out);
                holder.setBackgroundColor(R.id.rl_item, Color.parseColor("#D6D6D6"));
            }else if (TicketListDTO.STATUS_USEED.intValue() == status.intValue()){
                holder.setImageResource(R.id.iv_status,R.mipmap.client_ticket_status_use);
                holder.setBackgroundColor(R.id.rl_item,Color.parseColor("#D6D6D6"));
            }else {
                holder.setVisible(R.id.iv_status,false);
                holder.setBackgroundRes(R.id.rl_item,R.drawable.client_ticket_item_bg);
            }
        }else {
            holder.setVisible(R.id.iv_status,false);
            holder.setBackgroundRes(R.id.rl_item,R.drawable.client_ticket_item_bg);
        }
    }
    @Override
    protected void convert(ViewHolder holder, TicketListDTO data, int position) {
        bindTicket(holder,data,position);
    }
}
