/*
 * Renders image-upload fields, meaning those with itemCheckType 6, as a label, an add button and a
 * wrapping grid of thumbnails. The item's remark is the single source of image paths. bindImage
 * rebuilds the thumbnails from it on every bind, a confirmed long press deletes a path from it,
 * and the add button posts an OnImageFieldEvent with how many more images fit. Tapping a thumbnail
 * posts an OnShowImgEvent with its path. In read-only mode the add label is blanked and deletion
 * is disabled.
 */
package com.tornefen.shop.adapter.createcustomer;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnImageFieldEvent;
import com.tornefen.basic.crm.event.OnShowImgEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;
import com.jiahuaandroid.basetools.utils.CUtils;

public class ImageFieldDelegate implements ItemViewDelegate {
    private Context context;
    private Point screenSize;
    private boolean readOnly;

    public ImageFieldDelegate(Context context, boolean readOnly) {
        this.context = context;
        // Screen size is read once here and used to size every thumbnail.
        screenSize = CUtils.getPoint();
        this.readOnly = readOnly;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindImage(holder,(VerifyItemDTO)item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return matchesImage((VerifyItemDTO)item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_image;
    }



    public boolean matchesImage(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType()==6;
    }


    public void bindImage(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {


        // Tags the add button with this position so its click handler can check that the recycled
        // view still belongs to this row.
        holder.getView(R.id.tv_add_img).setTag(position);
        holder.setText(R.id.tv_field,verifyItemDTO.getItemName());
        if (readOnly) {
            holder.setText(R.id.tv_add_img,"");
        }
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired());
        ((FlexboxLayout)holder.getView(R.id.fbl_img)).removeAllViews();
        // The remark holds the image paths as a comma-separated list
        String urls = verifyItemDTO.getRemark();
        // The thumbnails were just cleared, so a recycled row never keeps images from its previous
        // item, and an empty remark leaves the grid empty.
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) urls)) {
            for (String path : urls.split(",")) {
                ImageView imageView = new ImageView(context);
                // Three thumbnails fit per row. On a 1080 px screen at density 3, 51 dp is 153 px,
                // so each thumbnail is (1080-153)/3 = 309 px wide and 300 px tall.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams((screenSize.x- DensityUtils.dp2px(context,51.0F))/3, DensityUtils.dp2px(context,100.0F));
                layoutParams.setMargins(5,5,5,5);
                com.bumptech.glide.Glide.with(context).load(path).into(imageView);
                // The path is kept in the tag so the click and delete handlers read the path of
                // this particular view.
                imageView.setTag(path);
                ((FlexboxLayout)holder.getView(R.id.fbl_img)).addView(imageView,layoutParams);
                imageView.setOnClickListener(v -> {
                    OnShowImgEvent event = new OnShowImgEvent();
                    event.setPath(String.valueOf(imageView.getTag()));
                    RxBus.getDefault().post(event);
                });
                imageView.setOnLongClickListener(v -> {
                    if (!readOnly) {
                        new AlertDialog.Builder(context)
                                .setTitle("是否删除该图片")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    ((FlexboxLayout) holder.getView(R.id.fbl_img)).removeView(imageView);
                                    // Ensure a trailing comma so every path can be removed as "path,"
                                    if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) verifyItemDTO.getRemark())&&!verifyItemDTO.getRemark().endsWith(",")) {
                                        verifyItemDTO.setRemark(verifyItemDTO.getRemark()+",");
                                    }
                                    // With remark a,b, deleting b turns a,b, into a, and split
                                    // ignores that trailing comma when images are counted later.
                                    verifyItemDTO.setRemark(verifyItemDTO.getRemark().replace(imageView.getTag()+",", ""));
                                })
                                .setNegativeButton("取消",null).show();
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                });
            }
        }
        holder.setOnClickListener(R.id.tv_add_img, v -> {
            if ((int)holder.getView(R.id.tv_add_img).getTag()==position) {
                int maxNum = verifyItemDTO.getImageNumber();
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) verifyItemDTO.getRemark())) {
                    // Remaining capacity is imageNumber minus the paths in remark: with
                    // imageNumber 9 and remark a,b,c, split gives 3 paths, so imageNum is 6.
                    maxNum = maxNum-verifyItemDTO.getRemark().split(",").length;
                }
                OnImageFieldEvent event = new OnImageFieldEvent();
                event.setPosition(position);
                event.setVerifyItemDTO(verifyItemDTO);
                event.setImageNum(maxNum);
                RxBus.getDefault().post(event);
            }
        });
    }
}
