/*
 * Binds each nearby loan manager record to a list row showing a name, credit score, introduction
 * line, distance label, two badge icons and an avatar. The base adapter calls convert for each row
 * it binds, and convert hands the record to bindNearbyManager, which a subclass can override.
 * Every view is written on each bind, so a recycled row keeps nothing from its previous record.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.view.CircleImageView;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NearbyManagerAdapter extends CommonAdapter<LoanManagerLoactionDTO>{
    public NearbyManagerAdapter(Context context, int layoutId, List<LoanManagerLoactionDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LoanManagerLoactionDTO loanDTO, int positon) {
        bindNearbyManager(holder, loanDTO, positon);
    }

    protected void bindNearbyManager(ViewHolder holder, LoanManagerLoactionDTO loanDTO, int position){
        //姓名
        holder.setText(R.id.tv_name, loanDTO.getUserName());
        //分数
        holder.setText(R.id.tv_score, "信用分" + NumberFormatUtils.formatNumber(loanDTO.getCreditScore(), "#"));
        //自我介绍，为空时显示公司名
        String introduction = loanDTO.getSelfIntroduction();
        // An empty or null self-introduction falls back to the company name, so the line has text
        // whenever either field does.
        if (TextUtils.isEmpty(introduction)){
            introduction = loanDTO.getCompanyName();
        }
        holder.setText(R.id.tv_company, introduction);
        //距离
        if (loanDTO.getDistance()>1000){
            // Only distances strictly above 1000 reach this branch, where they are divided by 1000
            // for the 公里 label. A distance of exactly 1000 goes to the 米 branch and shows as
            // 1000米. The distance is unboxed for the comparison, so it must be non-null.
            String km = NumberFormatUtils.formatNumber(loanDTO.getDistance()/1000, "#0.0");
            holder.setText(R.id.tv_distance, km + "公里");
        }else{
            holder.setText(R.id.tv_distance, loanDTO.getDistance().intValue() + "米");
        }
        //vip标志
        holder.setVisible(R.id.iv_vip_tag, loanDTO.getVipStatus() != null && (loanDTO.getVipStatus() == 1 || loanDTO.getVipStatus() == 2 ));
        //分销标识
        holder.setVisible(R.id.iv_partner_tag, loanDTO.getIsCautionMoney() != null && loanDTO.getIsCautionMoney() == 1);
        //头像
        com.bumptech.glide.Glide.with(mContext).load(loanDTO.getHeadImgUrl())
                .error(R.mipmap.b_default_avantar)
                .into((CircleImageView)holder.getView(R.id.civ_avantar));
    }
}
