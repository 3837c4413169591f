/*
 * Renders a mixed list of ListLoanTypeDtlDTO items by registering five item-view delegates in its
 * constructor; each item is drawn by the delegate the base MultiItemTypeAdapter matches to it.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class SpecLoanFiledAdapter extends MultiItemTypeAdapter<ListLoanTypeDtlDTO> {
    public SpecLoanFiledAdapter(Context Context, List<ListLoanTypeDtlDTO> datas) {
        super(Context, datas);
        addItemViewDelegate(new LoanListPopDelegate());
        addItemViewDelegate(new LoanListInputBigDelegate());
        addItemViewDelegate(new LoanListInputSmallDelegate());
        addItemViewDelegate(new LoanSubmitFooterDelegate());
        addItemViewDelegate(new LoanCreateTitleDelegate());
    }
}
