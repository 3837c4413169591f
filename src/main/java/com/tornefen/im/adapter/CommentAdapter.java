/*
 * Binds each CommentDTO to one row of a recycler list: the avatar loaded through Glide, the user
 * name, the evaluation label followed by the comment text, a creation time shown relative to now,
 * and a five-icon star rating. convert hands every row to bindComment, which is protected so a
 * subclass can replace the binding. The rating step always resets all five icons before selecting
 * any, so a recycled row never keeps stars from the item it showed before.
 */
package com.tornefen.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.tornefen.basic.shop.dto.CommentDTO;
import com.tornefen.im.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommentAdapter extends CommonAdapter<CommentDTO> {

    public CommentAdapter(Context context, int layoutId, List<CommentDTO> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, CommentDTO commentDTO, int position) {
        bindComment(holder,commentDTO,position);
    }

    /**
     * Called once per visible row with the holder the base adapter supplies; every view in the row
     * is overwritten here, so nothing from a previously bound comment survives.
     */
    protected void bindComment(ViewHolder mViewHolder, CommentDTO mCommentDTO, final int mPosition) {
        Glide.with(mContext).load(mCommentDTO.getHeadImgUrl()).into((ImageView) mViewHolder.getView(R.id.iv_head_img));
        mViewHolder.setText(R.id.tv_name, mCommentDTO.getUserName());
        // Label and content are concatenated directly, with no separator between them.
        mViewHolder.setText(R.id.tv_tag, mCommentDTO.getEvaluateLabel() + mCommentDTO.getContent());
        mViewHolder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(mCommentDTO.getCreateTime()));
        Integer mStarLevel = mCommentDTO.getStarLevel();
        // All five icons go back to unselected first, because holders are reused and a row that
        // earlier showed five stars would otherwise keep them for a lower-rated comment.
        mViewHolder.setImageResource(R.id.iv_level_1, R.mipmap.core_rd_unselect);
        mViewHolder.setImageResource(R.id.iv_level_2, R.mipmap.core_rd_unselect);
        mViewHolder.setImageResource(R.id.iv_level_3, R.mipmap.core_rd_unselect);
        mViewHolder.setImageResource(R.id.iv_level_4, R.mipmap.core_rd_unselect);
        mViewHolder.setImageResource(R.id.iv_level_5, R.mipmap.core_rd_unselect);
        // A null level leaves all five icons unselected. The chain selects the first N icons, with
        // N being the level clamped to 0..5: level 3 fails the > 4 and > 3 tests and matches > 2,
        // selecting icons 1 to 3; level 7 selects all five; 0 or a negative level selects none.
        if (mStarLevel != null) {
            if (mStarLevel > 4) {
                mViewHolder.setImageResource(R.id.iv_level_1, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_2, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_3, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_4, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_5, R.mipmap.core_rd_select);

            } else if (mStarLevel > 3) {
                mViewHolder.setImageResource(R.id.iv_level_1, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_2, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_3, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_4, R.mipmap.core_rd_select);
            } else if (mStarLevel > 2) {
                mViewHolder.setImageResource(R.id.iv_level_1, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_2, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_3, R.mipmap.core_rd_select);
            } else if (mStarLevel > 1) {
                mViewHolder.setImageResource(R.id.iv_level_1, R.mipmap.core_rd_select);
                mViewHolder.setImageResource(R.id.iv_level_2, R.mipmap.core_rd_select);
            } else if (mStarLevel > 0) {
                mViewHolder.setImageResource(R.id.iv_level_1, R.mipmap.core_rd_select);
            }
        }
    }
}
