/*
 * Footer row for the ListLoanTypeDtlDTO list, matched by item check type Integer.MAX_VALUE. Each
 * tap on its btn_login button posts a new, empty OnSubmitEvent on the default RxBus.
 */
package com.tornefen.client.adapter;

import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.event.OnSubmitEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanSubmitFooterDelegate implements ItemViewDelegate<ListLoanTypeDtlDTO> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_foot_loan_submit;
    }

    @Override
    public boolean isForViewType(ListLoanTypeDtlDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(ListLoanTypeDtlDTO dto, int position) {
         // This marker value is distinct from the check types 0, 1, 3, 4 and 10 claimed by the
         // other ListLoanTypeDtlDTO delegates, so the footer never matches a field row.
         return dto.getItemCheckType() == Integer.MAX_VALUE;
    }

    @Override
    public void convert(ViewHolder holder, ListLoanTypeDtlDTO s, int position) {
        bind(holder, s, position);
    }

    public void bind(ViewHolder holder,  ListLoanTypeDtlDTO dto, int position) {
        // The listener ignores dto and position, so every tap sends the same kind of event.
        holder.setOnClickListener(R.id.btn_login, view -> RxBus.getDefault().post(new OnSubmitEvent()));
    }
}
