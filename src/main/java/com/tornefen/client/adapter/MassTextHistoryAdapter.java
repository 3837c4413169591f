/*
 * Lists sent mass-text notices, each row showing the content, the creation time and a refresh
 * button. Rows with a mock flag of 1 get a disabled grey button. Tapping an enabled button posts
 * an OnMassTextHistoryRefreshEvent with the row's position on the default RxBus.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.client.dto.MassTextDTO;
import com.tornefen.basic.client.event.OnMassTextHistoryRefreshEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class MassTextHistoryAdapter extends CommonAdapter<MassTextDTO> {

    public MassTextHistoryAdapter(Context context, int layoutId, List<MassTextDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindMassText(ViewHolder holder, MassTextDTO data, int position ){
        // The position is stored as the button's tag, and the click handler reads it at tap time,
        // so it reflects the row's latest bind.
        holder.getView(R.id.btn_refresh).setTag(position);
        holder.setText(R.id.tv_msg_content,data.getNoticeContent());
        // getCreateTime() is epoch milliseconds, formatted in the device's default time zone, e.g.
        // 0 becomes 1970-01-01 08:00 at UTC+8.
        holder.setText(R.id.tv_msg_time, TimeUtils.millis2String(data.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // Both branches reset enabled state and colour so a recycled button never keeps the
        // previous row's look.
        if (data.getMockFlag() == 1){
            holder.getView(R.id.btn_refresh).setEnabled(false);
            holder.getView(R.id.btn_refresh).setBackgroundColor(mContext.getResources().getColor(R.color.client_grey_B3));
        }else {
            holder.getView(R.id.btn_refresh).setEnabled(true);
            holder.getView(R.id.btn_refresh).setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        holder.setOnClickListener(R.id.btn_refresh,v -> {
            OnMassTextHistoryRefreshEvent event = new OnMassTextHistoryRefreshEvent();
            event.setPos((Integer) holder.getView(R.id.btn_refresh).getTag());
            RxBus.getDefault().post(event);
        });
    }
    @Override
    protected void convert(ViewHolder holder, MassTextDTO data, int position) {
        bindMassText(holder,data,position);
    }
}
