/*
 * Binds loan product rows with an icon, mortgage type, loan money range, payout-day range, rate
 * range and a selection checkbox. The constructor loads the mortgage type names and product icon
 * resource ids once from array resources, and bindProduct indexes both by the DTO's type codes,
 * which start at 1. Selection works through checkedItems, keyed by position, which toggleChecked,
 * clearChecked and getCheckedItems share with the host, while setSelectMode decides checkbox
 * visibility on each bind.
 */
package com.tornefen.shop.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.CheckBox;

import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAdapter extends CommonAdapter {

    /**
     * Icon drawable ids in the order of shop_product_type_img, looked up at index product type
     * minus one.
     */
    private List<Integer> imageResIds = new ArrayList<>();
    private String[] mortgageTypes;

    private Map<Integer,Boolean> checkedItems = new HashMap<>();

    private boolean selectMode;



    public ProductAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        mortgageTypes = context.getResources().getStringArray(R.array.shop_mortgage_type);
        // getResourceId falls back to 0 for an entry that is not a resource. The TypedArray is
        // recycled once all ids are copied.
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.shop_product_type_img);
        for (int i = 0; i < typedArray.length(); i++) {
            imageResIds.add(typedArray.getResourceId(i, 0));
        }
        typedArray.recycle();
    }



    protected void bindProduct(ViewHolder holder, ProductDTO productDTO, int position) {
        // Type codes start at 1 and wrap with modulo: with four icons, product type 5 gives
        // (5-1)%4 = 0, which is the first icon again.
        holder.setImageResource(R.id.iv_loan_logo,imageResIds.get((productDTO.getProductType()-1)%imageResIds.size()));
        holder.setText(R.id.tv_mortgage_type,mortgageTypes[(productDTO.getMortgageType()-1)%mortgageTypes.length]);
        holder.setText(R.id.tv_product_name,productDTO.getProductName());
        holder.setText(R.id.tv_money,"可贷"+ NumberFormatUtils.formatMoney(productDTO.getMinLoanMoney())+"万-"+NumberFormatUtils.formatMoney(productDTO.getMaxLoanMoney()) +"万");
        holder.setText(R.id.tv_loan_time,"放款"+productDTO.getMinPutMoneyTime()+"天-"+productDTO.getMaxPutMoneyTime()+"天");
        // Rates go through the same money formatter and get a percent sign instead of a unit.
        holder.setText(R.id.tv_loan_limit,NumberFormatUtils.formatMoney(productDTO.getMinLoanRate())+"%-"+ NumberFormatUtils.formatMoney(productDTO.getMaxLoanRate()) +"%");
        holder.setVisible(R.id.cb_select,selectMode);
        ((CheckBox) holder.getView(R.id.cb_select)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedItems.put(position, true);
            } else {
                checkedItems.remove(position);
            }
        });
        // Restores the checkbox from checkedItems so a recycled row shows the state of its current
        // position.
        if (null != checkedItems && checkedItems.containsKey(position)) {
            holder.setChecked(R.id.cb_select,true);
        } else {
            holder.setChecked(R.id.cb_select,false);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindProduct(holder,(ProductDTO)item,position);
    }

    public void toggleChecked(int position) {
        if (null != checkedItems && checkedItems.containsKey(position)) {
            checkedItems.remove(position);
        } else {
            checkedItems.put(position,true);
        }
    }

    public Map<Integer, Boolean> getCheckedItems() {
        return checkedItems;
    }

    public void clearChecked() {
        checkedItems.clear();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
