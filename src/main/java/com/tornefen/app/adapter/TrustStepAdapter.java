/*
 * Builds one monthly credit score summary per row: the month, then a multi-line text with the
 * total change and three sub-scores for order dispatch, customer management and other behaviour.
 * convert passes each record to bindTrustStep, which builds the text in a StringBuilder and sets
 * it in one call. Lines are joined with WebConstants.LINE_SEPARATOR, and the last line has no
 * trailing separator.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.app.R;
import com.tornefen.basic.dto.TrustStepDTO;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.util.NumberFormatUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TrustStepAdapter extends CommonAdapter<TrustStepDTO>{
    public TrustStepAdapter(Context context, int layoutId, List<TrustStepDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TrustStepDTO trustStepDTO, int positon) {
        bindTrustStep(holder, trustStepDTO, positon);
    }

    protected void bindTrustStep(ViewHolder holder, TrustStepDTO trustStepDTO, int position){
        //时间
        String time = TimeUtils.millis2String(trustStepDTO.getCreateTime(),
                new SimpleDateFormat("yyyy-MM", Locale.getDefault()));
        // createTime is formatted to year and month only, in the default locale and time zone.
        holder.setText(R.id.tv_time, time);

        //变化值
        StringBuilder builder = new StringBuilder();
        // A change above 0 uses the 涨 wording. Zero and negative changes use the 降了 wording, so a
        // change of 0 prints 共降了0分.
        if (trustStepDTO.getChangeScore() > 0){
            builder.append("你在本月财神信用分共涨"+ NumberFormatUtils.formatNumber(trustStepDTO.getChangeScore(), "#") + "分,很棒哦！");
        }else {
            builder.append("你在本月财神信用分共降了"+NumberFormatUtils.formatNumber(trustStepDTO.getChangeScore(), "#")+"分,请注意你的行为规范！");
        }

        // After the total comes a 分数细则 header on its own line. Each sub-score below follows the
        // same sign rule: only values above 0 read 涨了, and anything else, including 0, reads 降了.
        builder.append(WebConstants.LINE_SEPARATOR).append("分数细则:").append(WebConstants.LINE_SEPARATOR);
        //派单行为变化
        if (trustStepDTO.getOrderScore() > 0){
            builder.append("派单行为规范涨了"+NumberFormatUtils.formatNumber(trustStepDTO.getOrderScore(), "#")+"分;");
        }else{
            builder.append("派单行为规范降了"+NumberFormatUtils.formatNumber(trustStepDTO.getOrderScore(), "#")+"分;");
        }
        builder.append(WebConstants.LINE_SEPARATOR);

        //客户管理行为变化
        if (trustStepDTO.getCrmScore() > 0){
            builder.append("客户管理行为规范涨了"+NumberFormatUtils.formatNumber(trustStepDTO.getCrmScore(), "#")+"分;");
        }else{
            builder.append("客户管理行为规范降了"+NumberFormatUtils.formatNumber(trustStepDTO.getCrmScore(), "#")+"分;");
        }
        builder.append(WebConstants.LINE_SEPARATOR);

        //其他变化
        if (trustStepDTO.getOtherScore() > 0){
            builder.append("其他行为规范涨了"+NumberFormatUtils.formatNumber(trustStepDTO.getOtherScore(), "#")+"分;");
        }else{
            builder.append("其他行为规范降了"+NumberFormatUtils.formatNumber(trustStepDTO.getOtherScore(), "#")+"分;");
        }

        holder.setText(R.id.tv_change, builder.toString());
    }
}
