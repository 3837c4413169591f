/*
 * Binds each loan that counts toward a target from a LoanInfoDTO, showing customer, loan type,
 * amount and status.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.LoanInfoDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Loans that count toward a target: customer, loan type, amount and status.
 */
public class TargetLoanInfoAdapter extends CommonAdapter<LoanInfoDTO> {

    public TargetLoanInfoAdapter(Context context, int layoutId, List<LoanInfoDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LoanInfoDTO item, int position) {
        holder.setText(R.id.tv_customer_name, item.getCustomerName());
        holder.setText(R.id.tv_loan_type, item.getLoanTypeName());
        // toPlainString avoids exponent notation, so 1E+1 shows 10万元; a null amount shows 无万元,
        // since the unit is still appended.
        holder.setText(R.id.tv_loan_amount, (item.getLoanMoney() == null ? "无" : item.getLoanMoney().toPlainString()) + "万元");
        holder.setText(R.id.tv_loan_status, item.getLoanStatus());
    }
}
