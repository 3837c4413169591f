/*
 * Fills an order history row with a relative creation time and labelled applicant fields: name,
 * sex, age, loan type and loan amount. convert delegates to bindOrderHistory, which subclasses can
 * override, and every field is rewritten on each bind.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.app.R;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderHistoryAdapter extends CommonAdapter<OrderHistoryDTO>{
    public OrderHistoryAdapter(Context context, int layoutId, List<OrderHistoryDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OrderHistoryDTO orderHistoryDTO, int positon) {
        bindOrderHistory(holder, orderHistoryDTO, positon);
    }

    /**
     * null2Length0 turns a null name or loan type into empty text, so the row shows the bare label
     * rather than the word null. Sex shows 男 only when getSex() is 1, and every other value shows
     * 女. The loan amount is printed in units of 万元.
     */
    protected void bindOrderHistory(ViewHolder holder, OrderHistoryDTO orderHistoryDTO, int position){
        //时间
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(orderHistoryDTO.getCreateTime()));
        //姓名
        holder.setText(R.id.tv_name, "姓名：" + StringUtils.null2Length0(orderHistoryDTO.getRealname()));
        //性别
        holder.setText(R.id.tv_sex, "性别：" + (orderHistoryDTO.getSex() == 1 ? "男" : "女"));
        //年龄
        holder.setText(R.id.tv_age, "年龄：" +  NumberFormatUtils.integerToString(orderHistoryDTO.getAges()) + "周岁");
        //贷款类型
        holder.setText(R.id.tv_loan_type, "贷款类型：" + StringUtils.null2Length0(orderHistoryDTO.getLoanTypeStr()));
        //金额
        holder.setText(R.id.tv_loan_money, "贷款金额：" + NumberFormatUtils.formatMoney((Number) orderHistoryDTO.getLoanAmount()) + "万元");
    }
}
