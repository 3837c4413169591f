/*
 * Binds ListLoanTypeDtlDTO items whose itemCheckType is 1 or 3 to the selector row. It shows the
 * label from itemName, a fixed prompt text or the saved output, the required marker and the circle
 * flag, with the unit hidden. Tapping the input posts a SpecFieldEvent with the position and the
 * DTO on the default RxBus; this delegate never writes the output itself.
 */
package com.tornefen.app.adapter;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.event.SpecFieldEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 贷款pop
 */
public class ListLoanPopDelegate implements ItemViewDelegate {



    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (ListLoanTypeDtlDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isPopType((ListLoanTypeDtlDTO) o, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_loan_pop;
    }

    /**
     * 是否是Pop
     *
     * @param item
     * @param position
     * @return
     */
    public boolean isPopType(ListLoanTypeDtlDTO item, int position) {
        return item.getItemCheckType() == 1||item.getItemCheckType()==3;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, final ListLoanTypeDtlDTO item, int position) {
        // The position tag is compared in the click handler, so a handler from an earlier binding
        // of this recycled view does nothing once the tag changes.
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, item.getItemName());
        // The fixed prompt is shown when output is empty or null; a non-empty output replaces it
        // below, together with the filled flag.
        holder.setText(R.id.tv_input,"--->点击选择<---");
        holder.setVisible(R.id.tv_must, 1 == item.getIsRequired());
        holder.setVisible(R.id.tv_unit,false);
        if (TextUtils.isEmpty(item.getOutput())) {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag, R.drawable.view_cricle_fill);
            holder.setText(R.id.tv_input, item.getOutput());
        }
        bindClickListener(holder, item, position);
    }

    /**
     * 绑定点击事件
     * @param holder
     * @param item
     * @param position
     */
    private void bindClickListener(ViewHolder holder, final ListLoanTypeDtlDTO item, final int position) {
        holder.setOnClickListener(R.id.tv_input, v -> {
            if ((int) holder.getView(R.id.tv_input).getTag() == position) {
                SpecFieldEvent event=new SpecFieldEvent();
                event.setPosition(position);
                event.setListLoanTypeDtlDTO(item);
                RxBus.getDefault().post(event);
            }
        });
    }
}
