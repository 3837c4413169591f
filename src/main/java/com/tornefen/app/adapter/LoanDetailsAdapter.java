/*
 * Lists the verification items of a loan as key-value rows: the item name with a full-width colon,
 * then the prompt text followed by a semicolon.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.basic.dto.OrderVerifyDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 办理详情
 */

public class LoanDetailsAdapter extends CommonAdapter {
    public LoanDetailsAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindLoanDetail(holder, (OrderVerifyDTO) o, position);
    }

    protected void bindLoanDetail(ViewHolder holder, OrderVerifyDTO orderVerifyDTO, int position) {
        holder.setText(R.id.tv_key, orderVerifyDTO.getItemName() + "：");
        // When the prompt is null or empty, the item value is written into the DTO itself. This
        // changes the backing list on first bind, so later binds read the copied value.
        if (TextUtils.isEmpty(orderVerifyDTO.getDtlPrompt())) {
            orderVerifyDTO.setDtlPrompt(orderVerifyDTO.getItemVal());
        }
        //itemVal是值 取值
        holder.setText(R.id.tv_values, orderVerifyDTO.getDtlPrompt() + ";");
    }
}
