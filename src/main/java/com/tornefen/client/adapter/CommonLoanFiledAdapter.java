/*
 * Renders a mixed list of CommonLoanDTO items by registering five item-view delegates in its
 * constructor, so each item is drawn by whichever delegate the base MultiItemTypeAdapter matches
 * to it.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.dto.CommonLoanDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class CommonLoanFiledAdapter extends MultiItemTypeAdapter<CommonLoanDTO> {
    public CommonLoanFiledAdapter(Context Context, List<CommonLoanDTO> datas) {
        super(Context, datas);
        addItemViewDelegate(new LoanPopDelegate());
        addItemViewDelegate(new LoanInputBigDelegate());
        addItemViewDelegate(new LoanInputSmallDelegate());
        addItemViewDelegate(new LoanNextFooterDelegate());
        addItemViewDelegate(new LoanItemTitleDelegate());
    }
}
