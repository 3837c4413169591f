/*
 * Renders a repayment schedule with one row per instalment from FundCalculationVO items. Each row
 * has a header with the period number and the total payment. Below it, principal and interest
 * lines are each built by buildSpannable as a two-colour label-plus-amount string.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.basic.bean.FundCalculationVO;
import com.tornefen.core.util.NumberFormatUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 借款计算器 详情
 */

public class CalculateAdapter extends CommonAdapter {
    public CalculateAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindCalculation(holder, (FundCalculationVO) o, position);
    }


    protected void bindCalculation(ViewHolder holder, FundCalculationVO calculation, int position) {
        // position + 1 is added as an integer before string concatenation starts, so position 0
        // yields "1期 " followed by the formatted total and "元", not "01期".
        String index = position + 1 + "期 " + NumberFormatUtils.formatMoney(calculation.getNew_ysbx()) + "元";
        holder.setText(R.id.tv_curr_all, index);
        TextView tv_benjin = holder.getView(R.id.tv_benjin);
        String benjin = NumberFormatUtils.formatMoney(calculation.getYsbj()) + "元";
        tv_benjin.setText(buildSpannable("本金", benjin));
        TextView tv_lixi = holder.getView(R.id.tv_lixi);
        String lixi = NumberFormatUtils.formatMoney(calculation.getNew_yslx()) + "元";
        tv_lixi.setText(buildSpannable("利息", lixi));
    }

    /**
     * Colours the label grey over the range [0, len1) and the value orange-red over [len1,
     * len1+len2) within one string. For example, "本金" with "100.00元" gives grey over 0..2 and
     * orange over 2..9. Exclusive-exclusive spans mean text inserted at either edge does not take
     * on the colour.
     */
    private SpannableString buildSpannable(String value1, String value2) {
        int len1 = value1.length();
        int len2 = value2.length();
        SpannableString spannableString = new SpannableString(value1 + value2);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#808080")), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4800")), len1, len2+len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
