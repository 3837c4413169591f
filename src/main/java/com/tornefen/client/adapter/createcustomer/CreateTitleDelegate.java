/*
 * Binds title rows, the items whose check type is Integer.MAX_VALUE, to a header layout. The root
 * is shown only when isValidate is 1, and a gray divider sits above every title except the one at
 * position 0.
 */
package com.tornefen.client.adapter.createcustomer;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 标题的代理类
 */
public class CreateTitleDelegate implements ItemViewDelegate {

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindTitle(holder,verifyItemDTO,position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        return matchesTitleType(verifyItemDTO,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_title;
    }

    public boolean matchesTitleType(VerifyItemDTO verifyItemDTO,int position){
        // Integer.MAX_VALUE marks title rows; any other check type is rejected by this delegate.
        return verifyItemDTO.getItemCheckType() == Integer.MAX_VALUE;
    }

    public void bindTitle(ViewHolder holder,VerifyItemDTO verifyItemDTO,int position){
            //显示根布局
            holder.setVisible(R.id.rl_root,1 == verifyItemDTO.getIsValidate());
            //首位不是灰色分割线
            holder.setVisible(R.id.view_gray,position != 0);
            //显示字段
            holder.setText(R.id.tv_field,verifyItemDTO.getItemName());
    }
}
