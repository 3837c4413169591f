/*
 * Binds each managed-loan row from a LoanDTO; the amount gets a unit suffix and a placeholder when
 * it is missing, and the creation time is cut to a date.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Loans under management: customer, loan type, amount, status and creation time.
 */
public class LoanManageAdapter extends CommonAdapter<LoanDTO> {

    public LoanManageAdapter(Context context, int layoutId, List<LoanDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LoanDTO item, int position) {
        holder.setText(R.id.tv_customer_name, item.getCustomerName());
        holder.setText(R.id.tv_loan_type, item.getLoanTypeName());
        // toPlainString keeps the amount out of exponent notation, so a value of 1E+2 shows as
        // 100万元; a null amount shows 无万元, because the unit is appended in either case.
        holder.setText(R.id.tv_loan_amount, (item.getLoanMoney() == null ? "无" : item.getLoanMoney().toPlainString()) + "万元");
        holder.setText(R.id.tv_loan_status, item.getLoanStatus());
        // Only the day is shown here, with no time of day, unlike the minute formats of the
        // schedule and record lists.
        holder.setText(R.id.tv_loan_create_time, TimeUtils.millis2String(item.getCreateTime(),
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
    }
}
