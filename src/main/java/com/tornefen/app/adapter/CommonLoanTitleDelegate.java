/*
 * Binds items of type 10 to a heading row that only shows the item's title; it has no input,
 * listener or state, so binding is a single setText.
 */
package com.tornefen.app.adapter;

import com.tornefen.app.R;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 标题
 */
public class CommonLoanTitleDelegate implements ItemViewDelegate {

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (CommonLoanDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isTitleType((CommonLoanDTO) o, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_loan_title;
    }

    /**
     * 是否是标题
     *
     * @param item
     * @param position
     * @return
     */
    public boolean isTitleType(CommonLoanDTO item, int position) {
        // Only type 10 selects this delegate. Among the CommonLoanDTO delegates shown, the others
        // take 0, 1, 3, 4 and Integer.MAX_VALUE, so no value matches two of them.
        return item.getType() == 10;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, CommonLoanDTO item, int position) {
        holder.setText(R.id.tv_title,item.getTitle());
    }
}
