/*
 * Renders loan order cards from OrderViewDTO. Each card has a user summary line, loan type,
 * region, user details, amount, interest, term, repayment, a status badge and an avatar loaded
 * with Glide. Optional text fields are replaced with empty strings, and the numeric term code is
 * mapped through the loanTerm string array.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.constant.OrderStatus;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 贷款大厅适配器
 */

public class LoanAdapter extends CommonAdapter {
    public LoanAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindLoan(holder, (OrderViewDTO) o, position);
    }

    /**
     * 绑定
     */
    protected void bindLoan(ViewHolder holder, OrderViewDTO orderViewDTO, int position) {
        //职位
        String workUnitType = "null".equals(orderViewDTO.getWorkUnitType()) || TextUtils.isEmpty(orderViewDTO.getWorkUnitType()) ? "" : orderViewDTO.getWorkUnitType()
                ;
        // A value that is null, empty or the literal text "null" collapses to "", so it does not
        // appear as a word in the summary line.
        String occupationType = "null".equals(orderViewDTO.getOccupationType()) || TextUtils.isEmpty(orderViewDTO.getOccupationType()) ? "" : orderViewDTO.getOccupationType();
        // Parts are joined with single spaces, and an emptied work unit or occupation still leaves
        // its separator space. Only those two parts are cleaned; the name, age group and marital
        // status go in as returned.
        String info = orderViewDTO.getUserName() + " " + orderViewDTO.getAgeGroup() + mContext.getString(R.string.age) + " " + orderViewDTO.getMaritalStatusStr() +
                " " + workUnitType + " " +occupationType;
        holder.setText(R.id.tv_user_info, info);
        //贷款类型
        holder.setText(R.id.tv_loan_type, orderViewDTO.getLoanTypeName());
        //贷款地区
        String province = TextUtils.isEmpty(orderViewDTO.getProStr()) ? "" : orderViewDTO.getProStr();
        // Province, city and area are each emptied when null or empty, then concatenated without
        // separators after the region label.
        String city = TextUtils.isEmpty(orderViewDTO.getCityStr()) ? "" : orderViewDTO.getCityStr();
        String verifyCity = TextUtils.isEmpty(orderViewDTO.getAreaStr()) ? "" : orderViewDTO.getAreaStr();
        holder.setText(R.id.tv_loan_area, mContext.getString(R.string.loan_area_dec) + province + city + verifyCity);
        //用户属性
        holder.setText(R.id.tv_loan_user_way, orderViewDTO.getSingleDetails());

        holder.setText(R.id.loan_amount, NumberFormatUtils.formatMoney(orderViewDTO.getLoanAmount()) + mContext.getString(R.string.wanyuan));
        holder.setText(R.id.loan_interest, NumberFormatUtils.formatMoney(orderViewDTO.getQuotaInterest()) + mContext.getString(R.string.interest));

        // "未知" stays as the term text when the term is null or not an integer, which raises
        // NumberFormatException. It also stays when the number falls outside the loanTerm array,
        // which raises ArrayIndexOutOfBoundsException. The catch block absorbs both. For example,
        // "2" selects the third array entry.
        String loanTermVal="未知";
        try{
            int loanTermKey=Integer.parseInt(orderViewDTO.getLoanTerm());
            loanTermVal=mContext.getResources().getStringArray(R.array.loanTerm)[loanTermKey];
        }catch (Exception e){
        }

        holder.setText(R.id.loan_limit, loanTermVal);
        holder.setText(R.id.loan_refund, orderViewDTO.getRepaymentStr());
        // ORDER_INIT gets ic_wq and ORDER_OK gets ic_js. Every other status code, including
        // unknown ones, falls through to ic_yq.
        if (orderViewDTO.getSpreadStatus() == OrderStatus.ORDER_INIT.getStatus()) {
            holder.setBackgroundRes(R.id.iv_status, R.drawable.ic_wq);
        } else if (orderViewDTO.getSpreadStatus() == OrderStatus.ORDER_OK.getStatus()) {
            holder.setBackgroundRes(R.id.iv_status, R.drawable.ic_js);
        } else {
            holder.setBackgroundRes(R.id.iv_status, R.drawable.ic_yq);
        }
        // The avatar loads asynchronously into the user image view.
        Glide.with(mContext)
                .load(orderViewDTO.getHeadImgUrl())
                .into((ImageView) holder.getView(R.id.civ_user));
    }

}
