/*
 * Shows potential customers as rows with a name, distance and avatar, using the same location
 * record type as the nearby manager list. convert passes each record to bindPotentialCustomer. The
 * score view is hidden on every bind, so the shared row layout never shows a score in this list.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.view.CircleImageView;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PotentialCustomersAdapter extends CommonAdapter<LoanManagerLoactionDTO>{
    public PotentialCustomersAdapter(Context context, int layoutId, List<LoanManagerLoactionDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LoanManagerLoactionDTO loanDTO, int positon) {
        bindPotentialCustomer(holder, loanDTO, positon);
    }

    protected void bindPotentialCustomer(ViewHolder holder, LoanManagerLoactionDTO loanDTO, int position){
        //姓名
        holder.setText(R.id.tv_name, loanDTO.getUserName());

        //分数
        holder.setVisible(R.id.tv_score, false);

        //距离
        if (loanDTO.getDistance()>1000){
            // A distance above 1000 is divided by 1000 and labelled 公里. A distance of 1000 or less
            // is cut to a whole number with intValue and labelled 米, so 1000 shows as 1000米. If
            // the avatar fails to load, Glide shows the default avatar image instead.
            String km = NumberFormatUtils.formatNumber(loanDTO.getDistance()/1000, "#0.0");
            holder.setText(R.id.tv_distance, km + "公里");
        }else{
            holder.setText(R.id.tv_distance, loanDTO.getDistance().intValue() + "米");
        }

        //头像
        com.bumptech.glide.Glide.with(mContext).load(loanDTO.getHeadImgUrl())
                .error(R.mipmap.b_default_avantar)
                .into((CircleImageView)holder.getView(R.id.civ_avantar));
    }
}
