/*
 * Renders cash-loan products: each row shows the trimmed product name, its labels, a logo loaded
 * as a bitmap, and interest, amount and term strings, each behind a fixed label.
 */
package com.tornefen.client.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LoanAdapter extends CommonAdapter<CashLoanDTO> {

    public LoanAdapter(Context context, int layoutId, List<CashLoanDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindLoan(ViewHolder holder, CashLoanDTO data, int position ){
        // getCachLoansName() must be non-null, since trim() is called on it directly.
        holder.setText(R.id.tv_company_name,data.getCachLoansName().trim());
        holder.setText(R.id.tv_tag_loan,data.getLabels());
        // Loads the company logo into iv_company_logo, with the extra asBitmap() step in the chain.
        com.bumptech.glide.Glide.with(mContext).load(data.getCachLoansImgUrl()).asBitmap().into((ImageView)holder.getView(R.id.iv_company_logo));
        // Each of these three lines joins a fixed label with a string the DTO already formats;
        // Java string concatenation would show a null value as the text null.
        holder.setText(R.id.tv_promote_limit,"参考利率:"+data.getCachLoansInterestStr());
        holder.setText(R.id.tv_promote_amount,"额度:"+data.getCachLoansAmountStr());
        holder.setText(R.id.tv_promote_deadline,"期限:"+data.getCachLoansTermStr());
    }
    @Override
    protected void convert(ViewHolder holder, CashLoanDTO data, int position) {
        bindLoan(holder,data,position);
    }
}
