/*
 * Binds credit score rules to rows with a name, a trend arrow and a status text. The arrow comes
 * from scoreImageStatus: STATUS_UP and STATUS_DOWN each pick their own icon, and every other value
 * falls back to the combined up-down icon. convert passes each rule to bindTrustRule.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.tornefen.app.R;
import com.tornefen.basic.dto.TrustRuleDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TrustRuleAdapter extends CommonAdapter<TrustRuleDTO>{
    public TrustRuleAdapter(Context context, int layoutId, List<TrustRuleDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TrustRuleDTO trustRuleDTO, int positon) {
        bindTrustRule(holder, trustRuleDTO, positon);
    }

    protected void bindTrustRule(ViewHolder holder, TrustRuleDTO trustRuleDTO, int position){

        //箭头
        int drawableId;
        if (trustRuleDTO.getScoreImageStatus() == TrustRuleDTO.STATUS_UP){
            drawableId = R.mipmap.app_xinyongfen_up_icon;
        }else if(trustRuleDTO.getScoreImageStatus() == TrustRuleDTO.STATUS_DOWN){
            drawableId = R.mipmap.app_xinyongfen_down_icon;
        }else{
            drawableId = R.mipmap.app_xinyongfen_updown_icon;
        }

        //标题
        holder.setText(R.id.tv_title, StringUtils.null2Length0(trustRuleDTO.getRuleName()));

        //图片
        holder.setImageResource(R.id.iv_img, drawableId);

        //描述
        Integer isDisposable = trustRuleDTO.getIsDisposable();
        // The status text is shown only for one-off rules; other rules clear it.
        if (isDisposable != null && isDisposable == 1){
            // When the flag is set, the status shows 已完成 if complete is exactly 1, and 待完成 if it
            // is null or any other value. Each text has its own color.
            Integer isComplete = trustRuleDTO.getComplete();
            if (isComplete != null && isComplete == 1){
                holder.setText(R.id.tv_status, "已完成");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
            }else{
                holder.setText(R.id.tv_status, "待完成");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FD4800"));
            }
        }else{
            // Clearing the text, rather than hiding the view, leaves the view in place and removes
            // any status a recycled row showed before.
            holder.setText(R.id.tv_status, "");
        }
    }
}
