/*
 * Row delegate for a ListLoanTypeDtlDTO list. It claims items whose item check type is 10 and
 * inflates the client_loan_create_title layout for them. bind writes no data, so the row shows
 * only what that layout itself contains.
 */
package com.tornefen.client.adapter;

import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanCreateTitleDelegate implements ItemViewDelegate<ListLoanTypeDtlDTO> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_loan_create_title;
    }

    @Override
    public boolean isForViewType(ListLoanTypeDtlDTO item, int position) {
        return matchesType(item, position);
    }
    /**
     * This is an exact match on 10. The other check types (0, 1, 3, 4 and Integer.MAX_VALUE) are
     * claimed by the other ListLoanTypeDtlDTO delegates in this package.
     */
    public boolean matchesType(ListLoanTypeDtlDTO dtlDTO, int position) {
        return dtlDTO.getItemCheckType() == 10;
    }
    @Override
    public void convert(ViewHolder holder, ListLoanTypeDtlDTO dtlDTO, int position) {
        bind(holder, dtlDTO, position);
    }

    public void bind(ViewHolder viewHolder, ListLoanTypeDtlDTO dtlDTO, int position) {

    }
}
