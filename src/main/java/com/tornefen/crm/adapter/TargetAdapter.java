/*
 * Binds each loan-target row from a TargetDTO; the amount and the rate are shown in plain notation
 * with their units, and 0 replaces a missing value.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.TargetDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Loan targets: month, target amount, completion rate and status.
 */
public class TargetAdapter extends CommonAdapter<TargetDTO> {

    public TargetAdapter(Context context, int layoutId, List<TargetDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TargetDTO item, int position) {
        holder.setText(R.id.tv_time, item.getTargetTime());
        // A null target shows 0万元; otherwise toPlainString keeps digits without an exponent, e.g.
        // 50 shows 50万元.
        holder.setText(R.id.tv_target, (item.getTargetLoanMoney() == null ? "0" : item.getTargetLoanMoney().toPlainString()) + "万元");
        // A null rate shows 0%; a rate of 85.5 shows 85.5%.
        holder.setText(R.id.tv_progress, (item.getCompletionRate() == null ? "0" : item.getCompletionRate().toPlainString()) + "%");
        holder.setText(R.id.tv_status, item.getCompletStatus());
    }
}
