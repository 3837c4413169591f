/*
 * Binds items of type 1 or 3 to a row whose input view acts as a selector: it shows the title, the
 * placeholder or the saved output, the required marker and the circle flag, with the unit hidden.
 * Tapping the input posts a FieldEvent carrying the position and the CommonLoanDTO on the default
 * RxBus. The choice and the write-back are left to whoever subscribes.
 */
package com.tornefen.app.adapter;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.event.FieldEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 贷款pop
 */
public class CommonLoanPopDelegate implements ItemViewDelegate {



    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        bindItem(holder, (CommonLoanDTO) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isPopType((CommonLoanDTO) o, position);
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
    public boolean isPopType(CommonLoanDTO item, int position) {
        return item.getType() == 1||item.getType()==3;
    }

    /**
     * 绑定数据到view
     *
     * @param holder
     * @param item
     * @param position
     */
    public void bindItem(ViewHolder holder, final CommonLoanDTO item, int position) {
        // Tagging with the position lets the click handler check that the view still shows the
        // item it was bound for.
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, item.getTitle());
        holder.setText(R.id.tv_input, item.getPlaceHolder());
        holder.setVisible(R.id.tv_must, 1 == item.getMust());
        holder.setVisible(R.id.tv_unit,false);
        // The placeholder written above stays as the visible text when output is empty or null;
        // otherwise the saved output replaces it.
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
    private void bindClickListener(ViewHolder holder, final CommonLoanDTO item, final int position) {
        holder.setOnClickListener(R.id.tv_input, v -> {
            // Clicks are ignored when the tag no longer equals the position captured at bind time.
            if ((int) holder.getView(R.id.tv_input).getTag() == position) {
                FieldEvent event=new FieldEvent();
                event.setPosition(position);
                event.setCommonLoanField(item);
                RxBus.getDefault().post(event);
            }
        });
    }
}
