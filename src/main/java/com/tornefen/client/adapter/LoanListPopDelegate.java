/*
 * Shows a ListLoanTypeDtlDTO of item check type 1 or 3 as a tappable picker row. It shows a fixed
 * prompt until the DTO has output, then shows that output with a filled flag. A tap posts a
 * SpecFieldEvent carrying the position and the DTO on the default RxBus. This class only reads the
 * output and never writes it.
 */
package com.tornefen.client.adapter;

import android.text.TextUtils;

import com.tornefen.basic.dto.ListLoanTypeDtlDTO;
import com.tornefen.basic.event.SpecFieldEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanListPopDelegate implements ItemViewDelegate<ListLoanTypeDtlDTO> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_loan_pop;
    }

    @Override
    public boolean isForViewType(ListLoanTypeDtlDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(ListLoanTypeDtlDTO dto, int position) {
        return dto.getItemCheckType() == 1 || dto.getItemCheckType() == 3;
    }

    @Override
    public void convert(ViewHolder holder, ListLoanTypeDtlDTO s, int position) {
        bind(holder, s, position);
    }

    public void bind(ViewHolder holder, ListLoanTypeDtlDTO dto, int position) {
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, dto.getItemName());
        // The prompt is written first and overwritten below only when output is non-empty, so a
        // recycled row never keeps an earlier row's value.
        holder.setText(R.id.tv_input, "--->点击选择<---");
        holder.setVisible(R.id.tv_must, 1 == dto.getIsRequired());
        holder.setVisible(R.id.tv_unit, false);
        if (TextUtils.isEmpty(dto.getOutput())) {
            holder.setBackgroundRes(R.id.v_flag , R.drawable.client_view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag , R.drawable.client_view_cricle_fill);
            holder.setText(R.id.tv_input, dto.getOutput());
        }
        bindClick(holder, dto, position);
    }

    private void bindClick(ViewHolder holder,  ListLoanTypeDtlDTO dto, int position) {
        holder.setOnClickListener(R.id.tv_input, view -> {
            // The tag is reset on every bind, so a tap reports only the position this view was
            // last bound to.
            if ((int) holder.getView(R.id.tv_input).getTag() == position) {
                SpecFieldEvent fieldEvent = new SpecFieldEvent();
                fieldEvent.setPosition(position);
                fieldEvent.setListLoanTypeDtlDTO(dto);
                RxBus.getDefault().post(fieldEvent);
            }
        });
    }
}
