/*
 * Renders cash-loan product cards: trimmed product name, labels, a logo loaded asynchronously with
 * Glide, interest rate, earned money and amount. The rate and amount texts get Chinese labels
 * prepended.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.basic.dto.CashLoanDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 现金贷适配器
 */

public class CashLoanAdapter extends CommonAdapter {
    public CashLoanAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindCashLoan(holder, (CashLoanDTO) o, position);
    }

    protected void bindCashLoan(ViewHolder holder, CashLoanDTO cashLoan, int position) {
        // trim() strips surrounding whitespace from the name and requires the name to be non-null,
        // since calling it on null throws a NullPointerException.
        holder.setText(R.id.tv_company_name, cashLoan.getCachLoansName().trim());
        holder.setText(R.id.tv_tag_loan, cashLoan.getLabels());
        // asBitmap makes Glide decode the logo as a still bitmap, so an animated source shows a
        // single frame.
        Glide.with(mContext)
                .load(cashLoan.getCachLoansImgUrl())
                .asBitmap()
                .into((ImageView) holder.getView(R.id.iv_company_logo));
        holder.setText(R.id.tv_promote_limit, "利率:" + cashLoan.getCachLoansInterestStr());
        holder.setText(R.id.tv_limit_num, cashLoan.getEarnedMoney());
        holder.setText(R.id.tv_promote_amount, "额度:" + cashLoan.getCachLoansAmountStr());
    }


}
