/*
 * Binds the footer row, chosen for items whose type is Integer.MAX_VALUE, to a layout with a
 * button. A click posts a new OnNextEvent on the default RxBus carrying no item data, so the
 * subscriber decides what happens next.
 */
package com.tornefen.app.adapter;

import com.tornefen.app.R;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.event.OnNextEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 通用贷款下一步
 */
public class CommonLoanNextFootDelegate implements ItemViewDelegate {



    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (CommonLoanDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isFootType((CommonLoanDTO) o, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.foot_loan_next;
    }

    /**
     * 是否是底部按钮
     *
     * @param item
     * @param position
     * @return
     */
    public boolean isFootType(CommonLoanDTO item, int position) {
        return item.getType() == Integer.MAX_VALUE;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, final CommonLoanDTO item, int position) {
        // The item and position are unused; the click posts only an empty event object.
        holder.setOnClickListener(R.id.btn_login, view -> {
            RxBus.getDefault().post(new OnNextEvent());
        });
    }
}
