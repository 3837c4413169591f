/*
 * Shows the credit message list with pull-to-refresh and paging that starts when the footer comes
 * into view, with TrustListPresenter supplying the data. refreshList turns the swipe spinner on
 * and starts from minId 0. The presenter then calls notifyAdapter and one of the three footer
 * methods. notifyAdapter uses the spinner state to choose between replacing and appending rows,
 * and the canLoadMore flag, set only by setWaitMoreView, gates the next page request.
 */
package com.tornefen.app.ui.activity.trustmsglist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.adapter.TrustAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.TrustMsgListBinding;
import com.tornefen.basic.dto.TrustDTO;
import com.tornefen.core.databinding.LoadingBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 信用消息列表
 */
@Route(path = "/app/TrustMsgList")
public class TrustMsgListActivity extends BaseActivity<TrustListPresenter> implements TrustMsgListContract.View2{

    private TrustMsgListBinding binding;

    private TrustAdapter adapter;
    /**
     * The same list is given to TrustAdapter, so it is changed in place and the wrapper is
     * notified; it is never replaced.
     */
    private List<TrustDTO> trustList;

    /**
     * 是否还有更多数据
     */
    private boolean canLoadMore = false;

    /**
     * 底部加载提示
     */
    private LoadingBinding loadingBinding;
    /**
     * Adds the loading footer after the adapter's rows. The RecyclerView holds this wrapper, so
     * change notifications must go to it.
     */
    private LoadMoreWrapper loadMoreWrapper;

    @Override
    protected void initInjector() {
        buildActivityComponent()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_trust_msg_list, null, false);
        // The footer is inflated without a parent here and attached by LoadMoreWrapper in
        // initViews.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading,null,false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.titleBinding.titleText.setText("消息中心");
        binding.titleBinding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        setSwipeColor(binding.swipeRefresh);
    }

    @Override
    protected void initViews() {
        super.initViews();

        trustList =new ArrayList<>();
        adapter=new TrustAdapter(activity,R.layout.app_item_product,trustList);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.recyclerView.setAdapter(loadMoreWrapper);

        // The first load runs as a refresh, so its result also takes the replace path in
        // notifyAdapter.
        refreshList();
    }



    @Override
    protected void initListeners() {
        super.initListeners();

        RxToolbar.navigationClicks(binding.titleBinding.toolbar)
                .compose(this.bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(),onError);


        // The wrapper may fire when the footer comes into view; canLoadMore is cleared as a request
        // goes out and set again only when the last page came back full.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // The presenter still holds the minId from the last page, so loadTrustList continues
            // after the last row shown.
            if (canLoadMore) {
               canLoadMore = false;
               presenter.loadTrustList();
            }
        });

        RxSwipeRefreshLayout.refreshes(binding.swipeRefresh)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    // A swipe restarts paging from minId 0. The spinner is still on when the
                    // result arrives, so the list is replaced.
                    refreshList();
                }, onError);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                openTrustDetails(trustList.get(position));

                // Only the local item is changed, and it is redrawn through the wrapper because
                // the wrapper is the RecyclerView's adapter.
                trustList.get(position).setIsReady(1);
                loadMoreWrapper.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    private void openTrustDetails(TrustDTO data) {
        ARouter.getInstance()
                .build("/app/TrustDetails")
                .withObject("data",data)
                .navigation();
    }

    @Override
    public void notifyAdapter(List<TrustDTO> data) {
        // The spinner is on only after refreshList or a swipe, so it signals that the old rows
        // must go. It has to be read before setRefreshing(false) below.
        if(binding.swipeRefresh.isRefreshing()) {
            trustList.clear();
        }
        binding.swipeRefresh.setRefreshing(false);
        trustList.addAll(data);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.swipeRefresh.setRefreshing(false);
    }


    @Override
    public void setNoMoreView() {
        // Clearing the flag stops the footer listener from sending more requests. The spinner is
        // turned off first so that updateFooterVisibility shows the end message.
        canLoadMore = false;
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateFooterVisibility();
    }


    @Override
    public void setHaveMoreView() {
        // Runs as a request starts. During a refresh the spinner is on, so the footer stays
        // hidden; during paging the footer shows the progress bar.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateFooterVisibility();
    }


    @Override
    public void setWaitMoreView() {
        // Only a full page reaches here, and this re-arms the footer listener for the next page.
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateFooterVisibility();
    }


    /**
     * 下拉刷新时隐藏底部加载视图，否则显示
     */
    private void updateFooterVisibility() {
        if (binding.swipeRefresh.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 从头加载信用消息列表，并显示刷新状态
     */
    private void refreshList() {
        //当初始化或者刷新的时候才会调用该方法
        binding.swipeRefresh.setRefreshing(true);
        // Resets the presenter's cursor and loads. The spinner must already be on so that
        // notifyAdapter clears the old rows.
        presenter.loadFromMinId(new BigInteger("0"));
    }
}
