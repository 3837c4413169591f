/*
 * Renders a check-type-6 row as an image grid built from the comma-separated paths in the DTO's
 * remark, with one Glide-loaded thumbnail per path in a FlexboxLayout. Tapping a thumbnail posts
 * OnShowImgEvent with its path. Long-pressing one asks whether to delete it from both the grid and
 * the remark. The add button posts OnImageFieldEvent with the number of images still allowed.
 * readOnly blanks the add button's text and turns deletion off.
 */
package com.tornefen.client.adapter.createcustomer;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnShowImgEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;
import com.jiahuaandroid.basetools.utils.CUtils;

/**
 * 图片选择器
 *
 */

public class ImageDelegate implements ItemViewDelegate {
    /**
     * Used to create the ImageViews, to load them with Glide, for dp conversion and to build the
     * delete dialog.
     */
    private Context context;
    /**
     * Captured once at construction; its x sets the thumbnail width.
     */
    private Point screenPoint;
    //隐藏添加按钮
    private boolean readOnly=false;

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindImages(holder,(VerifyItemDTO)item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isImageItem((VerifyItemDTO)item,position);
    }

    public ImageDelegate(Context context,boolean readOnly){
        this.context=context;
        screenPoint = CUtils.getPoint();
        this.readOnly=readOnly;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_image;
    }

    public boolean isImageItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 6;
    }
    /**
     * 图片选择器
     * @param holder
     * @param verifyItemDTO
     * @param position
     */
    public void bindImages(final ViewHolder holder, final VerifyItemDTO verifyItemDTO, final int position) {
        // Stamps the add button with this row's position; the click handler below compares against
        // it before posting.
        holder.getView(R.id.tv_add_img).setTag(position);// 设置TAG
        holder.setText(R.id.tv_field, verifyItemDTO.getItemName());
        if(readOnly){
            holder.setText(R.id.tv_add_img, "");
        }
        //必填标示
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired()?true:false);

        FlexboxLayout imgFbl = ((FlexboxLayout) holder.getView(R.id.fbl_img));
        // A recycled holder still holds the previous row's thumbnails, so the grid is cleared
        // before it is rebuilt.
        imgFbl.removeAllViews();
        //需要显示图片的路径
        String remark=verifyItemDTO.getRemark();
        if(!com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) remark)){
            // Remark "a.jpg,b.jpg" yields two thumbnails; a trailing comma adds none, because
            // split drops trailing empty strings.
            String [] split=remark.split(",");
            for(String path:split){


                final ImageView view = new ImageView(context);
                // Three thumbnails fit per line: width is (screenPoint.x minus 51dp) / 3 and
                // height is 100dp. At 1080px wide and 3px per dp that is (1080 - 153) / 3 = 309px.
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams((screenPoint.x - DensityUtils.dp2px(context, 51.0F)) / 3, DensityUtils.dp2px(context, 100.0F));
                params.setMargins(5, 5, 5, 5);
                com.bumptech.glide.Glide.with(context).load(path).into(view);
                // The tag keeps the path so the click and delete handlers can recover it.
                view.setTag(path);
                ((FlexboxLayout) holder.getView(R.id.fbl_img)).addView(view, params);
                /**
                 * 查看大图
                 */
                view.setOnClickListener(v -> {
                    OnShowImgEvent event = new OnShowImgEvent();

                    event.setPath(String.valueOf(view.getTag()));
                    RxBus.getDefault().post(event);
                });
                /**
                 * 删除图片
                 */
                view.setOnLongClickListener(v -> {
                    if(!readOnly){
                        new AlertDialog.Builder(context)
                                .setTitle("是否删除该图片")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    ((FlexboxLayout) holder.getView(R.id.fbl_img)).removeView(view);
                                    //准备修改里面的数据
                                    if(!com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) verifyItemDTO.getRemark())&&!verifyItemDTO.getRemark().endsWith(",")){
                                        // Appending a comma first makes every entry, including the
                                        // last, end in a comma, so the single replace below can
                                        // remove it. Deleting b from "a,b" gives "a,b," and then
                                        // "a,".
                                        verifyItemDTO.setRemark(verifyItemDTO.getRemark()+",");
                                    }
                                    verifyItemDTO.setRemark(verifyItemDTO.getRemark().replace(view.getTag()+",",""));

                                })
                                .setNegativeButton("取消", null)
                                .show();
                    }

                    // Returning true consumes the long press even in read-only mode, where nothing
                    // else happens.
                    return true;
                });
            }
        }

        /**
         * 图片选择
         */
        holder.setOnClickListener(R.id.tv_add_img,v -> {
            if ((int) holder.getView(R.id.tv_add_img).getTag() == position) {
                // Remaining slots are the allowed count minus the paths already in remark:
                // imageNumber 9 with remark "a,b" gives 7.
                int imgNum = verifyItemDTO.getImageNumber();
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) verifyItemDTO.getRemark())) {
                    imgNum -= verifyItemDTO.getRemark().split(",").length;
                }

                OnImageFieldEvent onImageFieldEvent = new OnImageFieldEvent();
                onImageFieldEvent.setPosition(position);
                onImageFieldEvent.setVerifyItemDTO(verifyItemDTO);
                onImageFieldEvent.setImageNum(imgNum);
                RxBus.getDefault().post(onImageFieldEvent);
            }
        });
    }
}
