/*
 * Draws a leaderboard row with a padded rank number, a display name, the credit score, an avatar,
 * and a text color that marks the current user's own entry. convert delegates to bindRankBoard.
 * Both color branches set all three text views, so a recycled row that once held the user's entry
 * is reset for other users.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.tornefen.app.R;
import com.tornefen.basic.dto.RankBoardDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RankBoardAdapter extends CommonAdapter<RankBoardDTO>{
    public RankBoardAdapter(Context context, int layoutId, List<RankBoardDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RankBoardDTO rankBoardDTO, int positon) {
        bindRankBoard(holder, rankBoardDTO, positon);
    }

    /**
     * %02d pads the rank to two digits, so rank 7 shows as 07 and rank 12 stays 12. Ranks of 100
     * or more print all their digits.
     */
    protected void bindRankBoard(ViewHolder holder, RankBoardDTO rankBoardDTO, int position){
        //排名
        holder.setText(R.id.tv_rank_num, String.format("%02d", rankBoardDTO.getRownum().intValue()));
        //姓名
        String name = rankBoardDTO.getUserName();
        if (TextUtils.isEmpty(name)){
            // An empty or null user name is replaced by the user id, so id 42 shows as ID:42.
            name = "ID:" + rankBoardDTO.getUserId();
        }
        holder.setText(R.id.tv_rank_name, name);

        //分数
        holder.setText(R.id.tv_rank_score, NumberFormatUtils.formatNumber(rankBoardDTO.getCreditScore(), "#") + " 信用分");

        //头像
        com.bumptech.glide.Glide.with(mContext).load(StringUtils.null2Length0(rankBoardDTO.getHeadImgUrl()))
                .into((ImageView) holder.getView(R.id.civ_user_icon));

        //自己
        if (rankBoardDTO.getIsCurr()){
            // getIsCurr() is unboxed here, so it must be non-null.
            holder.setTextColorRes(R.id.tv_rank_num, R.color.rank_hole);
            holder.setTextColorRes(R.id.tv_rank_name, R.color.rank_hole);
            holder.setTextColorRes(R.id.tv_rank_score, R.color.rank_hole);
        }else{
            holder.setTextColorRes(R.id.tv_rank_num, R.color.black_66);
            holder.setTextColorRes(R.id.tv_rank_name, R.color.black_66);
            holder.setTextColorRes(R.id.tv_rank_score, R.color.black_66);
        }
    }
}
