/*
 * Shows a rank board: a title bar, a header with the top three entries, a list of the rest, and a
 * footer with the current user's place. createContentView inflates the page, header and footer
 * bindings. initViews wraps RankBoardAdapter in a HeaderAndFooterWrapper so the header and footer
 * scroll with the list, then asks the presenter to load. The presenter calls back through the
 * RankBoardView methods below to fill the three header slots, the footer and rankList.
 */
package com.tornefen.app.ui.activity.rankboard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.adapter.RankBoardAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.AppRankBoardFootBinding;
import com.tornefen.app.databinding.AppRankBoardHeadBinding;
import com.tornefen.app.databinding.RankBoardBinding;
import com.tornefen.basic.dto.RankBoardDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/RankBoard")
public class RankBoardActivity extends BaseActivity<RankBoardPresenter> implements RankBoardContract.RankBoardView {
    private RankBoardBinding binding;

    //数据列表
    private List<RankBoardDTO> rankList;
    private RankBoardAdapter rankAdapter;
    /**
     * Wraps rankAdapter and is the adapter actually set on the RecyclerView, so change
     * notifications must go to it.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapper;

    //头部和尾部
    private AppRankBoardHeadBinding headBinding;
    private AppRankBoardFootBinding footBinding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_rank_board, null, false);
        // The header and footer are inflated with no parent here and are added to the wrapper
        // later in initViews, which needs both bindings to exist already.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_rank_board_head, null, false);
        footBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_rank_board_foot, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Sets the title text and back arrow after the base restore; clicks on the arrow are
        // handled in initListeners.
        binding.titleBinding.title.setText("荣誉榜");
        binding.titleBinding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);

    }

    @Override
    protected void initViews() {
        super.initViews();
        rankList = new ArrayList<>();
        rankAdapter = new RankBoardAdapter(activity, R.layout.app_item_rank_board, rankList);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(rankAdapter);
        headerAndFooterWrapper.addHeaderView(headBinding.getRoot());
        headerAndFooterWrapper.addFootView(footBinding.getRoot());
        // A span count of 1 with orientation 1 (VERTICAL) gives a single vertical column.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        binding.recyclerView.setAdapter(headerAndFooterWrapper);
        // Pull-to-refresh is turned off. The board is loaded once, here, after the adapter is set
        // so the results have a list to land in.
        binding.swipeRefresh.setEnabled(false);
        presenter.loadRankBoard();


    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // Navigation clicks act as back presses. bindToLifecycle ends the subscription with the
        // activity.
        RxToolbar.navigationClicks(binding.titleBinding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onBackPressedSupport(), onError);
    }

    /************************************************************************
     * 业务方法实现
     ************************************************************************/
    @Override
    public void notifyAdapter(List<RankBoardDTO> topRank) {
        // Clear then addAll replaces the contents in place. The presenter sends its list after
        // taking off the first three, so seven top entries from the server arrive here as four
        // rows.
        rankList.clear();
        rankList.addAll(topRank);
        // Notify the wrapper, not rankAdapter, because the wrapper owns the positions the
        // RecyclerView sees, which are shifted by the header.
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setTopOneData(RankBoardDTO rankBoardDTO) {
        // null2Length0 shows a missing name as empty text. The score is formatted with the pattern
        // "#" and followed by the credit-score label.
        headBinding.tvTopOneName.setText(StringUtils.null2Length0(rankBoardDTO.getUserName()));
        headBinding.tvTopOneSocre.setText(NumberFormatUtils.formatNumber(rankBoardDTO.getCreditScore(), "#") + " 信用分");
        Glide.with(activity)
                .load(StringUtils.null2Length0(rankBoardDTO.getHeadImgUrl()))
                .into(headBinding.civTopOne);
        // The presenter sets isCurr when this entry's user id equals the self rank's. That entry
        // is drawn in rank_hole; all others are white.
        if(rankBoardDTO.getIsCurr()){
            headBinding.tvTopOneName.setTextColor(getResources().getColor(R.color.rank_hole));
            headBinding.tvTopOneSocre.setTextColor(getResources().getColor(R.color.rank_hole));

        }else{
            headBinding.tvTopOneName.setTextColor(getResources().getColor(R.color.color_white));
            headBinding.tvTopOneSocre.setTextColor(getResources().getColor(R.color.color_white));

        }

    }

    @Override
    public void setTopTwoData(RankBoardDTO rankBoardDTO) {
        // Same steps as setTopOneData, for the second header slot.
        headBinding.tvTopTwoName.setText(StringUtils.null2Length0(rankBoardDTO.getUserName()));
        headBinding.tvTopTwoSocre.setText(NumberFormatUtils.formatNumber(rankBoardDTO.getCreditScore(),"#")+" 信用分");
        Glide.with(activity)
                .load(StringUtils.null2Length0(rankBoardDTO.getHeadImgUrl()))
                .into(headBinding.civTopTwo);  if(rankBoardDTO.getIsCurr()){
            headBinding.tvTopTwoName.setTextColor(getResources().getColor(R.color.rank_hole));
            headBinding.tvTopTwoSocre.setTextColor(getResources().getColor(R.color.rank_hole));

        }else{
            headBinding.tvTopTwoName.setTextColor(getResources().getColor(R.color.color_white));
            headBinding.tvTopTwoSocre.setTextColor(getResources().getColor(R.color.color_white));

        }

    }

    @Override
    public void setTopThreeData(RankBoardDTO rankBoardDTO) {
        // Same steps as setTopOneData, for the third header slot.
        headBinding.tvTopThreeName.setText(StringUtils.null2Length0(rankBoardDTO.getUserName()));
        headBinding.tvTopThreeSocre.setText(NumberFormatUtils.formatNumber(rankBoardDTO.getCreditScore(),"#")+ " 信用分");
        Glide.with(activity)
                .load(StringUtils.null2Length0(rankBoardDTO.getHeadImgUrl()))
                .into(headBinding.civTopThree);
        if(rankBoardDTO.getIsCurr()){
            headBinding.tvTopThreeName.setTextColor(getResources().getColor(R.color.rank_hole));
            headBinding.tvTopThreeSocre.setTextColor(getResources().getColor(R.color.rank_hole));

        }else{
            headBinding.tvTopThreeName.setTextColor(getResources().getColor(R.color.color_white));
            headBinding.tvTopThreeSocre.setTextColor(getResources().getColor(R.color.color_white));

        }
    }

    @Override
    public void setMeData(RankBoardDTO rankBoardDTO) {
        // The place is formatted with the pattern "#" inside the place message.
        footBinding.tvRankMe.setText("您本期所在位置："+"第"+NumberFormatUtils.formatNumber(rankBoardDTO.getRownum().intValue(), "#") + "名");
        // Places after 10th get the encouragement text and places 1 to 10 the congratulation. For
        // example, 11 gives the first text and 10 the second.
        if(rankBoardDTO.getRownum().intValue()>10){
            footBinding.tvRankCon.setText("再接再厉哦~");
        }else{
            footBinding.tvRankCon.setText("恭喜您~");
        }
    }

}
