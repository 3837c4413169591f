/*
 * Builds a multi-type list for loan form fields by registering four item delegates: a popup list,
 * a large text input, a small text input and a submit footer. For each item, the base adapter
 * picks a registered delegate that accepts it.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class SpecLoanFiledAdapter extends MultiItemTypeAdapter<ListLoanTypeDtlDTO> {

    public SpecLoanFiledAdapter(Context context, List<ListLoanTypeDtlDTO> data) {
        super(context, data);
        //文本输入弹窗列表布局
        addItemViewDelegate(new ListLoanPopDelegate());
        //文本输入大布局
        addItemViewDelegate(new ListLoanInputBigDelegate());
        //文本输入小布局
        addItemViewDelegate(new ListLoanInputSmallDelegate());
        //底部尾部布局
        addItemViewDelegate(new ListLoanSubmitFootDelegate());
    }

}
