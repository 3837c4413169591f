/*
 * Shows a paged trade list with pull-to-refresh, and turns presenter callbacks into list and
 * footer updates. The views are inflated first. Then initData wraps the trade adapter in an
 * empty-state wrapper and a load-more wrapper and starts the first refresh. initListeners wires
 * the swipe gesture, the footer, item clicks and list-change events. The trades list is shared
 * with the adapter, so it is changed in place and the outer wrapper is notified. The swipe
 * layout's refreshing flag tells showTrades whether a response replaces the list or extends it.
 */
package com.tornefen.shop.ui.fragment.buytrademanager;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.adapter.BuyTradeAdapter;
import com.tornefen.shop.base.BaseFragment;
import com.tornefen.shop.databinding.FragmentBuyTradeManagerBinding;
import com.tornefen.shop.databinding.ShopListEmptyBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class BuyTradeManagerFragment extends BaseFragment<BuyTradePresenter> implements BuyTradeContract.View2 {

    private FragmentBuyTradeManagerBinding binding;
    private ShopListEmptyBinding emptyBinding;
    private LoadingBinding loadingBinding;
    private List<TradeDTO> trades;
    private EmptyWrapper emptyWrapper;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * True only after a full page has arrived and before the next request starts. The load-more
     * listener checks it, so reaching the footer sends at most one request, and none once all data
     * is loaded.
     */
    private boolean loadingMore = false;
    private BuyTradeAdapter adapter;

    public static BuyTradeManagerFragment newInstance(Bundle args) {
        BuyTradeManagerFragment fragment = new BuyTradeManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        createFragmentComponent().inject(this);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // Without a "status" argument, the presenter's query uses demand state 0.
        presenter.setDemandState(arguments.getInt("status", 0));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.shop_fragment_buy_trade_manager, container, false);
        // The loading and empty layouts are inflated with no parent because they go to the
        // wrappers as footer and empty views, not into the fragment's layout.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.core_default_loading, null, false);
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.shop_list_empty, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        emptyBinding.descriptionText.setText("您还没有相关订单");
        setSwipeColor(binding.swipeRefreshLayout);
    }

    @Override
    protected void initData() {
        super.initData();
        // The same list object goes to the adapter, so later clear and addAll calls change what
        // the adapter shows.
        trades = new ArrayList<>();
        adapter = new BuyTradeAdapter(context, R.layout.shop_item_trade, trades);
        // emptyWrapper
        emptyWrapper = new EmptyWrapper<>(adapter);
        // recyclerView
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 10dp of space below every item and none on the other sides.
                outRect.set(0, 0, 0, DensityUtils.dpToPx(context, 10.0F));
            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);
        //emptyView
        emptyBinding.getRoot().setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT));
        emptyWrapper.setEmptyView(emptyBinding.getRoot());
        // loadMoreWrapper
        loadMoreWrapper = new LoadMoreWrapper<>(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.recyclerView.setAdapter(loadMoreWrapper);
        // The first load runs only after the adapter chain exists, because showTrades notifies
        // loadMoreWrapper.
        refreshTrades();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Subscriptions made here are disposed when the fragment lifecycle emits CREATE_VIEW.
        RxSwipeRefreshLayout.refreshes(binding.swipeRefreshLayout)
                .compose(bindUntilEvent(FragmentEvent.CREATE_VIEW))
                .subscribe(o -> {
                    refreshTrades();
                }, onError);

        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (loadingMore) {
                presenter.loadMore();
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The detail screen receives the trade's loan demand id, not its position.
                openTradeDetail(trades.get(position).getLoanDemandId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Any OnTradeListChangeEvent posted on the bus reloads the list from row 0.
        RxBus.getDefault().toObserverable(OnTradeListChangeEvent.class)
                .compose(bindUntilEvent(FragmentEvent.CREATE_VIEW))
                .subscribe(event ->{
                    refreshTrades();
                },onError);
    }

    /**
     * 交易详情
     */
    private void openTradeDetail(BigInteger loanDemandId) {
        // Navigates by route path and passes the id under the key "data".
        ARouter.getInstance().build("/shop/buyTradeDetails")
                .withObject("data", loanDemandId)
                .navigation();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner started by refreshTrades.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoMoreData() {
        loadingMore = false;
        // Refreshing is cleared first so that updateLoadMoreVisibility shows the footer with the
        // end-of-data text.
        binding.swipeRefreshLayout.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多数据了...");
        updateLoadMoreVisibility();
    }

    @Override
    public void showLoadingMore() {
        // Runs after showTrades when a page was full, and arms the load-more listener for the next
        // page.
        loadingMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadMoreVisibility();
    }

    @Override
    public void showLoadMore() {
        // Runs as each request starts, so loadingMore stays false while the request is in flight.
        loadingMore = false;
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadMoreVisibility();
    }

    private void updateLoadMoreVisibility() {
        // The footer is hidden while the pull-to-refresh spinner shows. For example, on a refresh,
        // showLoadMore hides the footer at request start; showTrades then stops refreshing, and
        // the next state call shows it.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTrades(List<TradeDTO> trades) {
        // A refresh replaces the list and a load-more appends to it. Only a refresh's response
        // sees refreshing still true, so only that response clears. For example, 20 trades plus 7
        // more gives 27 rows; a refresh that returns 20 leaves 20.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            this.trades.clear();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        this.trades.addAll(trades);
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * 下拉刷新
     */
    private void refreshTrades() {
        // Refreshing must be set before the request so that showTrades clears the old rows; row 0
        // restarts the presenter's cursor.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.loadFromRowNum(new BigInteger("0"));
    }
}
