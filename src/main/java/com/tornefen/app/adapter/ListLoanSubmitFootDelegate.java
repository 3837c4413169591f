/*
 * Binds the footer row, selected when itemCheckType equals Integer.MAX_VALUE, to the submit
 * layout. Its button posts a new OnSubmitEvent on the default RxBus, which carries no item or
 * position.
 */
package com.tornefen.app.adapter;

import com.tornefen.app.R;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.event.OnSubmitEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 贷款提交
 */
public class ListLoanSubmitFootDelegate implements ItemViewDelegate {



    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (ListLoanTypeDtlDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isFootType((ListLoanTypeDtlDTO) o, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.foot_loan_submit;
    }

    /**
     * 是否是底部按钮
     *
     * @param item
     * @param position
     * @return
     */
    public boolean isFootType(ListLoanTypeDtlDTO item, int position) {
        return item.getItemCheckType()== Integer.MAX_VALUE;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, final ListLoanTypeDtlDTO item, int position) {
        // The item and position are unused; the same empty event is posted whatever row data the
        // footer was bound with.
        holder.setOnClickListener(R.id.btn_login, view -> {
            RxBus.getDefault().post(new OnSubmitEvent());
        });
    }
}
