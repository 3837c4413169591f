/*
 * Binds loan rows from LoanDTO: loan type, creation time, and a status badge whose text,
 * background and figures depend on the loan status string. Loans being applied for and failed
 * loans show the requested amount, monthly rate and term. A successful disbursement shows the
 * actual figures instead. Missing values read as 无.
 */
package com.tornefen.crm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CustomerLoanAdapter extends CommonAdapter {
    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindLoan(holder, (LoanDTO) item, position);
    }

    public CustomerLoanAdapter(Context context, int layoutId, List<LoanDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindLoan(ViewHolder holder, LoanDTO loanDTO, int position) {
        holder.setText(R.id.tv_loan_type, "贷款类型: " + loanDTO.getLoanTypeName());
        // The creation time is formatted to minutes in the device's default locale.
        holder.setText(R.id.tv_loan_time, TimeUtils.millis2String(loanDTO.getCreateTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        // The status is matched against three exact strings, so getLoanStatus() must not be null.
        // Any other value sets none of the badge, amount, rate or term views.
        if(loanDTO.getLoanStatus().equals("申请中")) {
            holder.setText(R.id.tv_loan_status, "申请中");
            // Each branch sets the badge background itself, because a recycled holder may still
            // carry the badge of another status.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.crm_hongsebiaoqian_icon);
            holder.getView(R.id.tv_loan_status).setBackground(drawable);
            holder.setText(R.id.tv_loan_amount,
                    "贷款金额: " + (loanDTO.getLoanMoney() == null ? "无" : NumberFormatUtils.formatMoney(loanDTO.getLoanMoney()))
                            + "万元");
            holder.setText(R.id.tv_month_rate, "贷款月利率: " + (loanDTO.getRate() == null ? "无" : NumberFormatUtils.formatMoney(loanDTO.getRate())) + "%");
            // Terms are strings, so both empty and null count as missing here; the numeric fields
            // above test only for null.
            holder.setText(R.id.tv_loan_limit, "贷款期限: " + (TextUtils.isEmpty(loanDTO.getLoanTerm()) ? "无" : loanDTO.getLoanTerm()));
        } else if(loanDTO.getLoanStatus().equals("放款成功")) {
            holder.setText(R.id.tv_loan_status, "放款成功");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.crm_lvsebiaoqian_icon);
            holder.getView(R.id.tv_loan_status).setBackground(drawable);
            // The success branch reads the put money, actual rate and actual term fields rather
            // than the requested ones.
            holder.setText(R.id.tv_loan_amount,
                    "实际贷款金额: " + (loanDTO.getPutMoney() == null ? "无" : NumberFormatUtils.formatMoney(loanDTO.getPutMoney()))
                            + "万元");
            holder.setText(R.id.tv_month_rate, "实际贷款月利率: " + (loanDTO.getActualRate() == null ? "无" : NumberFormatUtils.formatMoney(loanDTO.getActualRate())) + "%");
            holder.setText(R.id.tv_loan_limit, "实际贷款期限: " + (TextUtils.isEmpty(loanDTO.getActualTerm()) ? "无" : loanDTO.getActualTerm()));
        } else if(loanDTO.getLoanStatus().equals("放款失败")) {
            // Failed loans show the same requested figures as applications; only the badge text
            // and icon differ.
            holder.setText(R.id.tv_loan_status, "放款失败");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.crm_huisebiaoqian_icon);
            holder.getView(R.id.tv_loan_status).setBackground(drawable);
            holder.setText(R.id.tv_loan_amount,
                    "贷款金额: " + (loanDTO.getLoanMoney() == null ? "无" : NumberFormatUtils.formatMoney(loanDTO.getLoanMoney()))
                            + "万元");
            holder.setText(R.id.tv_month_rate, "贷款月利率: " + (loanDTO.getRate() == null ? "无" : NumberFormatUtils.formatMoney(loanDTO.getRate())) + "%");
            holder.setText(R.id.tv_loan_limit, "贷款期限: " + (TextUtils.isEmpty(loanDTO.getLoanTerm()) ? "无" : loanDTO.getLoanTerm()));

        }
    }
}
