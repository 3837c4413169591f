/*
 * Shows a paged list of order-history rows with pull-to-refresh and a load-more footer, driven by
 * OrderHistoryPresenter. A refresh turns on the swipe spinner and asks the presenter to reload
 * from row 0. Rows come back through notifyAdapter, which uses the spinner state to decide whether
 * to replace or append. The presenter then calls one of three footer methods, and canLoadMore
 * gates the next footer load so only one request runs at a time. Tapping a row routes to the order
 * screen with that row's loan demand id and this screen's ids string.
 */
package com.tornefen.app.ui.activity.orderhistory;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.adapter.OrderHistoryAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.OrderHistoryBinding;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.core.databinding.LoadingBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单
 */
@Route(path = "/app/orderhistory")
public class OrderHistoryActivity extends BaseActivity<OrderHistoryPresenter> implements OrderHistoryContract.View2 {

    private OrderHistoryBinding binding;
    private OrderHistoryAdapter adapter;
    private List<OrderHistoryDTO> orderList;
    /**
     * Wraps adapter so the loading view from loadingBinding is appended as a footer. The recycler
     * view is given this wrapper, so data changes are announced on the wrapper rather than on
     * adapter.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Set to true only by setWaitMoreView, after a full page arrives. It is cleared when a footer
     * load starts and when setNoMoreView runs, so repeated load-more callbacks do nothing while a
     * request is pending.
     */
    private boolean canLoadMore = false;
    /**
     * Filled from the "data" extra. It is passed on unchanged when an order is opened.
     */
    @Autowired(name = "data")
    public String ids;
    private LoadingBinding loadingBinding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_order_history, null, false);
        // The footer layout is inflated without a parent so that initViews can hand its root to
        // the load-more wrapper.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        binding.titleBinding.title.setText(R.string.app_order_history);
        binding.titleBinding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        setSwipeColor(binding.swipeRefresh);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter reads this same list object, so notifyAdapter changes it in place rather
        // than replacing it.
        orderList = new ArrayList<>();
        adapter = new OrderHistoryAdapter(activity, R.layout.app_item_order_history, orderList);
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A staggered grid with one vertical column lays the rows out as a plain vertical list.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(loadMoreWrapper);
        /*****
         * 默认去第一页
         *****/
        refreshList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        RxToolbar.navigationClicks(binding.titleBinding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);
        RxSwipeRefreshLayout.refreshes(binding.swipeRefresh)
                .compose(bindToLifecycle())
                .subscribe(o -> refreshList(), onError);
        // The wrapper calls this to ask for more rows. canLoadMore is cleared before the presenter
        // is called, so further callbacks are ignored until a full page re-enables it.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (canLoadMore) {
                canLoadMore = false;
                presenter.loadMore();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the order for the tapped row, looked up by its position in orderList.
                navigateToOrder(orderList.get(position).getLoanDemandId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * Sends the loan demand id as an object extra under "id_biginteger" to the "/crm/order" route,
     * and forwards ids under "data".
     */
    private void navigateToOrder(BigInteger loanDemandId) {
        ARouter.getInstance().build("/crm/order")
                .withObject("id_biginteger", loanDemandId)
                .withString("data", ids)
                .navigation();
    }

    /**
     * The spinner is turned on first because that is what marks the next notifyAdapter call as a
     * refresh: while the spinner is on, incoming rows replace the list instead of being appended.
     * Passing 0 resets the presenter's paging cursor.
     */
    private void refreshList() {
        binding.swipeRefresh.setRefreshing(true);
        presenter.reload(new BigInteger("0"));
    }

    /**
     * Also stops the swipe spinner, so it does not stay on after loading ends.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * The presenter calls this after a short or empty page and after a failed request. It blocks
     * further footer loads, stops the spinner, hides the progress bar and shows the end-of-list
     * text. Because the spinner is off before updateFooterVisibility runs, that text is always
     * visible.
     */
    @Override
    public void setNoMoreView() {
        canLoadMore = false;
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.app_order_history_near);
        updateFooterVisibility();
    }

    /**
     * Called after a full page. It lets the next footer callback load again and shows the
     * wait-for-more text without a progress bar.
     */
    @Override
    public void setWaitMoreView() {
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateFooterVisibility();
    }

    /**
     * Called when a request starts. It shows the progress bar and the have-more text and leaves
     * canLoadMore unchanged. During a pull refresh the spinner is already on, so the footer stays
     * hidden.
     */
    @Override
    public void setHaveMoreView() {
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateFooterVisibility();
    }


    /**
     * Hides the footer while the swipe spinner is on, so a refresh shows only the top spinner.
     * Otherwise the footer is made visible.
     */
    private void updateFooterVisibility() {
        if (binding.swipeRefresh.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows from a refresh, when the spinner is on, replace the list, while rows from a footer load
     * are appended. Example: after a 20-row page, a footer load of 5 rows leaves 25 items, while a
     * pull refresh returning 20 rows leaves 20. The spinner is stopped here, so the footer method
     * the presenter calls next finds it off and shows the footer.
     */
    @Override
    public void notifyAdapter(List<OrderHistoryDTO> data) {
        if (binding.swipeRefresh.isRefreshing()) {
            orderList.clear();
        }
        binding.swipeRefresh.setRefreshing(false);
        orderList.addAll(data);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
