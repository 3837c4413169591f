/*
 * Shows a pull-to-refresh, load-more list of trades filtered by the demand state passed in its
 * arguments. A swipe refresh or any OnTradeListChangeEvent on RxBus calls refreshTrades. That
 * turns the spinner on and asks the presenter for rows from 0, while reaching the footer asks for
 * the next page only while hasMore is true. The presenter answers through showTrades and then a
 * footer method. The spinner's refreshing flag is the shared state: it decides whether rows are
 * replaced or appended, and whether the footer shows.
 */
package com.tornefen.shop.ui.fragment.trademanager;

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
import com.tornefen.shop.adapter.trade.TradeAdapter;
import com.tornefen.shop.base.BaseFragment;
import com.tornefen.shop.databinding.ShopFragmentTradeManagerBinding;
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
public class TradeManagerFragment extends BaseFragment<TradeManagerPresenterImpl> implements TradeManagerContract.TradeManagerView {

    /**
     * Backing list owned by this fragment and shared with the adapter; item clicks index into it
     * by position.
     */
    private List<TradeDTO> trades;
    private TradeAdapter adapter;
    private ShopFragmentTradeManagerBinding binding;

    private EmptyWrapper emptyWrapper;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Gate for the load-more listener; it is true only after a full page arrives, so a request in
     * flight or a short last page blocks further loads.
     */
    private boolean hasMore = false;
    private LoadingBinding loadingBinding;
    private ShopListEmptyBinding emptyBinding;


    public static TradeManagerFragment newInstance(Bundle args) {
        TradeManagerFragment fragment = new TradeManagerFragment();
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
        // A missing status gives demand state 0; the value stays in the presenter's query for
        // every later page.
        presenter.setDemandState(arguments.getInt("status", 0));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.shop_fragment_trade_manager, container, false);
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

        trades = new ArrayList<>();
        adapter = new TradeAdapter(context, trades);
        // Adapters nest as TradeAdapter inside EmptyWrapper inside LoadMoreWrapper, so the outer
        // wrapper set on the list adds the footer and the empty view around the trade rows.
        emptyWrapper = new EmptyWrapper(adapter);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, DensityUtils.dp2px(context, 10));
            }
        });

        // The empty view gets layout params of the list's layout manager type, sized to fill the
        // list.
        emptyBinding.getRoot().setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        emptyWrapper.setEmptyView(emptyBinding.getRoot());
        loadMoreWrapper = new LoadMoreWrapper(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.recyclerView.setAdapter(loadMoreWrapper);

        refreshTrades();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        RxSwipeRefreshLayout.refreshes(binding.swipeRefreshLayout)
                .compose(bindUntilEvent(FragmentEvent.CREATE_VIEW))
                .subscribe(ignored -> refreshTrades(), onError);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // showLoadingMore clears hasMore as soon as a page request starts, so repeated footer
            // triggers can't send overlapping requests.
            if (hasMore) {
                presenter.loadTrades();
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openTradeDetails(trades.get(position).getLoanDemandId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The trade dialogs post this event after closing, deleting or failing a trade; every
        // event, whatever its type, reloads from the first row.
        RxBus.getDefault().toObserverable(OnTradeListChangeEvent.class)
                .compose(bindUntilEvent(FragmentEvent.CREATE_VIEW))
                .subscribe(onTradeListChangeEvent -> refreshTrades(), onError);
    }

    private void openTradeDetails(BigInteger businessmanId) {
        ARouter.getInstance()
                .build("/shop/tradeDetails")
                .withObject("data", businessmanId)
                .navigation();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoMoreData() {
        hasMore = false;
        // Also stops the refresh spinner, which covers the presenter's error path, where
        // showTrades is never called.
        binding.swipeRefreshLayout.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多数据了...");
        updateLoadingVisibility();
    }

    @Override
    public void showHasMore() {
        hasMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingVisibility();
    }

    @Override
    public void showLoadingMore() {
        // Cleared when a page request starts, which blocks load-more triggers until showHasMore
        // runs.
        hasMore = false;
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingVisibility();
    }

    private void updateLoadingVisibility() {
        // During a swipe refresh the spinner already shows progress, so the footer is hidden; for
        // example, showLoadingMore fired when a refresh's request starts hides it.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTrades(List<TradeDTO> data) {
        // Checked before the spinner is turned off: a refresh started by refreshTrades replaces
        // the list, while a load-more page, arriving with the spinner off, is appended. The
        // presenter calls this before the footer methods, so they see refreshing false and show
        // the footer.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            trades.clear();
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        trades.addAll(data);
        // Notifies the outermost wrapper so the empty view and footer are recomputed along with
        // the rows.
        loadMoreWrapper.notifyDataSetChanged();

    }

    private void refreshTrades() {
        // Turning the spinner on first is what makes showTrades clear the old rows when this page
        // arrives.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.loadFromRowNum(new BigInteger("0"));
    }

}
