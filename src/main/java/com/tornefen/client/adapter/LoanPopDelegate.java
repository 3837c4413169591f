/*
 * Shows a CommonLoanDTO of type 1 or 3 as a tappable selection row. The DTO's placeholder serves
 * as the prompt text until an output exists. A tap on tv_input posts a FieldEvent with the
 * position and the DTO on the default RxBus. This class only reads the output and never writes it.
 */
package com.tornefen.client.adapter;

import android.text.TextUtils;

import com.tornefen.basic.dto.CommonLoanDTO;
import com.tornefen.basic.event.FieldEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class LoanPopDelegate implements ItemViewDelegate<CommonLoanDTO> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_loan_pop;
    }

    @Override
    public boolean isForViewType(CommonLoanDTO item, int position) {
        return matchesType(item, position);
    }

    public boolean matchesType(CommonLoanDTO dto, int position) {
         return dto.getType() == 1 || dto.getType() == 3;
    }

    @Override
    public void convert(ViewHolder holder, CommonLoanDTO s, int position) {
        bind(holder, s, position);
    }

    public void bind(ViewHolder holder, CommonLoanDTO dto, int position) {
        holder.getView(R.id.tv_input).setTag(position);
        holder.setText(R.id.tv_field, dto.getTitle());
        // The placeholder is set as real text, not a hint. It is replaced below when output is
        // non-empty, and setting it here also clears any value left on a recycled row.
        holder.setText(R.id.tv_input, dto.getPlaceHolder());
        holder.setVisible(R.id.tv_must, 1 == dto.getMust());
        holder.setVisible(R.id.tv_unit, false);
        if (TextUtils.isEmpty(dto.getOutput())) {
            holder.setBackgroundRes(R.id.v_flag , R.drawable.client_view_cricle_empty);
        } else {
            holder.setBackgroundRes(R.id.v_flag , R.drawable.client_view_cricle_fill);
            holder.setText(R.id.tv_input, dto.getOutput());
        }
        bindClick(holder, dto, position);
    }

    private void bindClick(ViewHolder holder,  CommonLoanDTO dto, int position) {
        holder.setOnClickListener(R.id.tv_input, view -> {
            // Guards against a click that lands after the view was rebound, since the tag holds
            // the position of the latest bind.
            if ((int) holder.getView(R.id.tv_input).getTag() == position) {
                FieldEvent fieldEvent = new FieldEvent();
                fieldEvent.setPosition(position);
                fieldEvent.setCommonLoanField(dto);
                RxBus.getDefault().post(fieldEvent);
            }
        });
    }
}
