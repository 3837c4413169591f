/*
 * Renders a CommonLoanDTO of type 10 as a section heading. The title goes into tv_title, and the
 * header image is shown only for one fixed title string.
 */
package com.tornefen.client.adapter;

import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanItemTitleDelegate implements ItemViewDelegate<CommonLoanDTO> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_loan_title;
    }

    @Override
    public boolean isForViewType(CommonLoanDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(CommonLoanDTO dto, int position) {
        return dto.getType() == 10;
    }

    @Override
    public void convert(ViewHolder holder, CommonLoanDTO s, int position) {
        bind(holder, s, position);
    }

    public void bind(ViewHolder holder,  CommonLoanDTO dto, int position) {
        holder.setText(R.id.tv_title, dto.getTitle());
        // equals is called on the literal, so a null title hides the image instead of throwing.
        holder.setVisible(R.id.iv_header, "贷款信息".equals(dto.getTitle()));
    }
}
