/*
 * Binds OrderHistoryDTO items into rows of a loan list, formatting three of each item's fields
 * into text views with fixed labels.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.client.R;
import com.tornefen.core.util.NumberFormatUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One loan demand of 我的借款: the borrower's name, the amount and when it was made.
 */
public class MyLoanListAdapter extends CommonAdapter<OrderHistoryDTO> {

    public MyLoanListAdapter(Context context, int layoutId, List<OrderHistoryDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindMyLoan(ViewHolder holder, OrderHistoryDTO data, int position ){
        // null2Length0 turns a null real name into an empty string, so the label never reads null.
        holder.setText(R.id.tv_name, "姓名：" + StringUtils.null2Length0(data.getRealname()));
        // The amount goes through NumberFormatUtils.formatMoney and is followed by a
        // ten-thousand-yuan unit suffix.
        holder.setText(R.id.tv_loan_money, "贷款金额：" + NumberFormatUtils.formatMoney(data.getLoanAmount()) + "万元");
        // The creation time is shown relative to now, as produced by
        // TimeUtils.getFriendlyTimeSpanByNow.
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(data.getCreateTime()));
    }
    @Override
    protected void convert(ViewHolder holder, OrderHistoryDTO data, int position) {
        bindMyLoan(holder,data,position);
    }
}
