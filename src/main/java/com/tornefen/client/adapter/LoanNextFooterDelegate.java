/*
 * Footer row for the CommonLoanDTO list, matched by type Integer.MAX_VALUE. Each tap on its
 * btn_login button posts a new OnNextEvent on the default RxBus, carrying nothing from the DTO or
 * position.
 */
package com.tornefen.client.adapter;

import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.event.OnNextEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanNextFooterDelegate implements ItemViewDelegate<CommonLoanDTO> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_foot_loan_next;
    }

    @Override
    public boolean isForViewType(CommonLoanDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(CommonLoanDTO dto, int position) {
        // Integer.MAX_VALUE acts as a marker type, distinct from the types 0, 1, 3, 4 and 10
        // claimed by the other CommonLoanDTO delegates.
        return dto.getType() == Integer.MAX_VALUE;
    }

    @Override
    public void convert(ViewHolder holder, CommonLoanDTO s, int position) {
        bind(holder, s, position);
    }

    public void bind(ViewHolder holder,  CommonLoanDTO dto, int position) {
        holder.setOnClickListener(R.id.btn_login, view -> RxBus.getDefault().post(new OnNextEvent()));
    }
}
