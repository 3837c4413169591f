/*
 * Lists nearby loan managers, with name, credit score, a one-line description, distance, VIP and
 * partner badges, and a round avatar loaded with Glide.
 */
package com.tornefen.client.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.client.R;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.view.CircleImageView;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NearbyManagerAdapter extends CommonAdapter<LoanManagerLoactionDTO> {

    public NearbyManagerAdapter(Context context, int layoutId, List<LoanManagerLoactionDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindNearbyManager(ViewHolder holder, LoanManagerLoactionDTO data, int position ){
        holder.setText(R.id.tv_name,data.getUserName());
        holder.setText(R.id.tv_score,"信用分"+NumberFormatUtils.formatNumber(data.getCreditScore(),"#"));

        String selfIntroduction = data.getSelfIntroduction();
        // A non-empty self-introduction is shown; a null or empty one falls back to
        // getCompanyName().
        String company = TextUtils.isEmpty(selfIntroduction) ?data.getCompanyName():selfIntroduction;
        holder.setText(R.id.tv_company,company);
        // Distances above 1000 are divided by 1000 and shown with one decimal and a kilometre
        // unit, e.g. 2500 shows 2.5; 1000 or less keep a metre unit through intValue(), e.g. 800
        // shows 800.
        if (data.getDistance() > 1000) {
            holder.setText(R.id.tv_distance,NumberFormatUtils.formatNumber(data.getDistance()/1000.0,"#0.0")+"公里");
        }else {
            holder.setText(R.id.tv_distance,String.valueOf(data.getDistance().intValue())+"米");
        }
        // A null status or flag hides the badge rather than unboxing null; VIP status 1 or 2 shows
        // the VIP badge, and a caution-money flag of 1 shows the partner badge.
        holder.setVisible(R.id.iv_vip_tag,data.getVipStatus() != null ? (data.getVipStatus() == 1 ||data.getVipStatus() == 2) : false);
        holder.setVisible(R.id.iv_partner_tag,data.getIsCautionMoney() != null ? (data.getIsCautionMoney() == 1) : false);
        // If the avatar load fails, the default avatar mipmap is shown instead.
        com.bumptech.glide.Glide.with(mContext).load(data.getHeadImgUrl()).error(R.mipmap.c_default_avantar).into((CircleImageView)holder.getView(R.id.civ_avantar));
    }
    @Override
    protected void convert(ViewHolder holder, LoanManagerLoactionDTO data, int position) {
        bindNearbyManager(holder,data,position);
    }
}
