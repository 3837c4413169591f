/*
 * Screen that lists the user's orders, reloads them by pull-down, fetches further pages through a
 * load-more footer, and lets the user tick orders and delete them. The presenter fills the list
 * through notifyAdapter and drives the footer through the three set...View methods. A refresh
 * marks the swipe layout as refreshing before requesting from row 0. That refreshing flag later
 * tells notifyAdapter to replace rather than append, and tells the footer to stay hidden.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.shop.event.OnOrderManagerRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.adapter.OrderAdapter;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.OrderManagerBinding;
import com.tornefen.shop.databinding.ShopListEmptyBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
@Route(path = "/shop/orderManager")
public class OrderManagerActivity extends BaseActivity<OrderManagerPresenter> implements OrderManagerContract.View2 {

    private OrderManagerBinding binding;

    private OrderAdapter orderAdapter;

    /**
     * List handed to orderAdapter and filled in place by notifyAdapter; item clicks index into it
     * by position.
     */
    private List<OrderHistoryDTO> orders;

    private EmptyWrapper emptyWrapper;

    private LoadMoreWrapper loadMoreWrapper;

    private LoadingBinding loadingBinding;

    private ShopListEmptyBinding emptyBinding;

    /**
     * True while the toolbar item shows its finish title; item taps then toggle ticks instead of
     * opening details.
     */
    private boolean editMode;

    /**
     * Set true only by setWaitMoreView. It gates the load-more listener, so a page is requested
     * only after a full page arrived, and setHaveMoreView clears it when a request starts so the
     * same page is not requested twice.
     */
    private boolean loadingMore = false;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_order_manager, null, false);
        // The loading and empty views are inflated detached here and attached as footer and empty
        // view in initView.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_list_empty, null, false);

        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.titleText.setText("甩单管理");
        binding.toolbar.inflateMenu(R.menu.shop_order_manager);
        String description = "您还没有甩过订单" + WebConstants.LINE_SEPARATOR + "做不了的单子让同行来帮你";
        emptyBinding.descriptionText.setText(description);
        setSwipeColor(binding.swipeRefreshLayout);
    }

    @Override
    protected void initView() {
        super.initView();
        orders = new ArrayList<>();
        orderAdapter = new OrderAdapter(activity, R.layout.shop_item_order, orders);
        emptyWrapper = new EmptyWrapper(orderAdapter);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The -1, -1 sizes mean match-parent both ways, so the empty view fills the list area.
        emptyBinding.getRoot().setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(-1, -1));
        emptyWrapper.setEmptyView(emptyBinding.getRoot());
        // The RecyclerView only sees loadMoreWrapper, which wraps emptyWrapper, which wraps
        // orderAdapter; that is why changes are notified on loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.recyclerView.setAdapter(loadMoreWrapper);
        refreshOrders();
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxToolbar.navigationClicks(binding.toolbar).compose(this.bindToLifecycle()).subscribe(o -> onBackPressedSupport(), onError);
        RxToolbar.itemClicks(binding.toolbar).compose(this.bindToLifecycle()).subscribe(item -> {
            // The item's title holds the mode: the edit title enters selection mode and swaps the
            // add button for delete, and the other title reverses both.
            if ("编辑".equals(item.getTitle())) {
                item.setTitle("完成");
                editMode = true;
                binding.addText.setVisibility(View.GONE);
                binding.deleteText.setVisibility(View.VISIBLE);
            } else {
                item.setTitle("编辑");
                editMode = false;
                binding.addText.setVisibility(View.VISIBLE);
                binding.deleteText.setVisibility(View.GONE);
            }
            orderAdapter.setSelectMode(editMode);
            // Ticks are dropped on every mode switch, so a delete only sees selections made in the
            // current edit session.
            orderAdapter.clearChecked();
            loadMoreWrapper.notifyDataSetChanged();
        }, onError);

        com.jakewharton.rxbinding2.view.RxView.clicks(binding.addText).compose(this.bindToLifecycle()).subscribe(o -> openCreateOrder(), onError);
        // The adapter itself is passed so the presenter can read the ticked positions and the rows
        // they index.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.deleteText).compose(this.bindToLifecycle()).subscribe(o -> presenter.deleteSelected(orderAdapter), onError);
        RxSwipeRefreshLayout.refreshes(binding.swipeRefreshLayout).compose(bindToLifecycle()).subscribe(o -> refreshOrders(), onError);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (loadingMore) {
                presenter.loadMoreOrders();
            }
        });
        // Posting OnOrderManagerRefreshEvent from elsewhere reloads the list from the first row.
        RxBus.getDefault().toObserverable(OnOrderManagerRefreshEvent.class).compose(bindToLifecycle()).subscribe(event -> refreshOrders(), onError);
        orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // In edit mode a tap toggles the tick at that position; otherwise it opens the
                // detail screen with that order's loan demand id.
                if (editMode) {
                    orderAdapter.toggleChecked(position);
                    loadMoreWrapper.notifyItemChanged(position);
                } else {
                    openOrderDetail(orders.get(position).getLoanDemandId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    private void openOrderDetail(BigInteger orderId) {
        ARouter.getInstance().build("/shop/orderDetails").withObject("data", orderId).navigation();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setNoMoreView() {
        loadingMore = false;
        binding.swipeRefreshLayout.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多数据了...");
        updateLoadingViewVisibility();
    }

    @Override
    public void setWaitMoreView() {
        loadingMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingViewVisibility();
    }

    @Override
    public void setHaveMoreView() {
        loadingMore = false;
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingViewVisibility();
    }

    private void updateLoadingViewVisibility() {
        //下拉刷新时隐藏加载更多的View
        if (binding.swipeRefreshLayout.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyAdapter(List<OrderHistoryDTO> data) {
        if (binding.swipeRefreshLayout.isRefreshing()) {
            orders.clear();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        orders.addAll(data);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccessful() {
        orderAdapter.clearChecked();
        refreshOrders();
    }

    private void openCreateOrder() {

        ARouter.getInstance().build("/shop/createOrder").navigation();
    }

    private void refreshOrders() {
        // Setting refreshing first is what makes notifyAdapter clear the old rows and keeps the
        // footer hidden while the first page loads.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.loadOrdersFrom(new BigInteger("0"));
    }
}
