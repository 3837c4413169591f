/*
 * Backs a list of SeaCustomerSubDTO records: convert casts each item and passes it, with its
 * holder and position, to bindKeepRecord. That is a protected hook a subclass can override; its
 * body here writes nothing to the row's views.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.SeaCustomerSubDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CustomerKeepRecordAdapter extends CommonAdapter {
    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindKeepRecord(holder, (SeaCustomerSubDTO) item, position);
    }

    public CustomerKeepRecordAdapter(Context context, int layoutId, List<SeaCustomerSubDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindKeepRecord(ViewHolder holder, SeaCustomerSubDTO seaCustomerSubDTO, int position) {}
}
