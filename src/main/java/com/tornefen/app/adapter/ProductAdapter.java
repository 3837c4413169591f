/*
 * Renders a product row with its name, interest rate range and loan quota range, each range
 * printed as min-max with two decimals, plus a status view. convert routes every item to
 * bindProduct. The status view is shown only when the audit state equals ProductDTO.FAILED and is
 * hidden for every other state. Because it is set on each bind, a recycled row never keeps a stale
 * flag.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProductAdapter extends CommonAdapter<ProductDTO>{
    public ProductAdapter(Context context, int layoutId, List<ProductDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ProductDTO productDTO, int positon) {
        bindProduct(holder, productDTO, positon);
    }

    protected void bindProduct(ViewHolder holder, ProductDTO productDTO, int posiotn){
        //产品名称
        String productName = "产品名称：" + productDTO.getProductName();
        holder.setText(R.id.tv_title, productName);
        //贷款利率
        String rage = "贷款利率区间：" + NumberFormatUtils.formatTwoDecimals(productDTO.getMinQuotaInterest())
                + "-" + NumberFormatUtils.formatTwoDecimals(productDTO.getMaxQuotaInterest()) + "%";
        // Both rate bounds share one trailing %, and the quota range below shares one 万元 unit.
        holder.setText(R.id.tv_rate, rage);
        //贷款额度
        String quato = "贷款额度区间："+NumberFormatUtils.formatTwoDecimals(productDTO.getMinQuota())
                + "-" + NumberFormatUtils.formatTwoDecimals(productDTO.getMaxQuota()) + "万元";
        holder.setText(R.id.tv_limit, quato);

        //审核状态
        holder.setVisible(R.id.tv_status, productDTO.getAuditState() == ProductDTO.FAILED);
    }
}
