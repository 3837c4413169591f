/*
 * Builds a multi-type list over CommonLoanDTO items by registering five item view delegates in a
 * fixed order in the constructor. The MultiItemTypeAdapter base then picks a delegate for each row
 * to create and bind its view.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.basic.dto.CommonLoanDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class CommonLoanFiledAdapter extends MultiItemTypeAdapter<CommonLoanDTO> {
    public CommonLoanFiledAdapter(Context context, List<CommonLoanDTO> datas) {
        super(context, datas);
        addItemViewDelegate(new CommonLoanPopDelegate());
        addItemViewDelegate(new CommonLoanInputBigDelegate());
        addItemViewDelegate(new CommonLoanInputSmallDelegate());
        addItemViewDelegate(new CommonLoanNextFootDelegate());
        addItemViewDelegate(new CommonLoanTitleDelegate());
    }
}
