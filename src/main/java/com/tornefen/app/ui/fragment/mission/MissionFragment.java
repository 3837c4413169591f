/*
 * Shows a one-column list of orders with pull-to-refresh and a load-more footer, and turns
 * presenter callbacks into list and footer changes. A refresh comes from a swipe, a main-refresh
 * bus event or the first view setup; it marks the swipe layout as refreshing and asks the
 * presenter to load from id zero. That refreshing flag is shared state: updateOrders clears the
 * list only while it is set, and the footer is hidden while it is set. Load-more requests pass
 * through hasMore, so each showWaitMore allows at most one page request.
 */
package com.tornefen.app.ui.fragment.mission;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.adapter.LoanAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.DefaultLoadingBinding;
import com.tornefen.app.databinding.FragmentMissionBinding;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务
 *
 */
public class MissionFragment extends BaseFragment<MissionPresenter> implements MissionContract.MissionView {

    private FragmentMissionBinding binding;
    /**
     * Footer view whose progress bar, text and root visibility are set by the show methods; it is
     * handed to the load-more wrapper.
     */
    private DefaultLoadingBinding loadingBinding;
    private LoadMoreWrapper loadMoreWrapper;
    private LoanAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is only changed in place with clear and addAll;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<OrderViewDTO> orders;
    /**
     * Set by showWaitMore, cleared by showNoMore and by a page request; load-more requests are
     * ignored while this is false.
     */
    private boolean hasMore = false;

    public static MissionFragment newInstance() {
        Bundle args = new Bundle();
        MissionFragment fragment = new MissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mission, container, false);
        // Inflated with no parent and not attached, because the view is handed to the load-more
        // wrapper instead of a container here.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.default_loading, null, false);
        return binding.getRoot();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.viewTitle.tvTitle.setText(R.string.main_tab_1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        orders = new ArrayList<>();
        adapter = new LoanAdapter(context, R.layout.item_loan, orders);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        // The first page loads as soon as the list is wired up, so the presenter must already be
        // injected by this point.
        refreshData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.srlRoot.setOnRefreshListener(() -> refreshData());
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (hasMore) {
                // Cleared before the request so that repeated footer triggers while a page is in
                // flight do not start duplicate requests.
                hasMore = false;
                presenter.loadOrders();
            }
        });
        // A main-refresh event reloads from the start; the subscription ends when the view is
        // destroyed, so it never touches a released binding.
        RxBus.getDefault()
                .toObserverable(OnMainRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(o -> refreshData(), onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is used directly as an index into orders.
                openLoanDetails(orders.get(position).getOrderId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void openLoanDetails(BigInteger orderId) {
        // Opens the loan details route, passing the order id as an object extra and a fixed
        // order_from value of 1.
        ARouter.getInstance().build("/app/loandetails")
                .withInt("order_from", 1)
                .withObject("order_id", orderId)
                .navigation();
    }

    private void refreshData() {
        // Must be set before the request: updateOrders checks this flag to replace the list rather
        // than append, and the footer stays hidden meanwhile.
        binding.srlRoot.setRefreshing(true);
        // A minimum id of zero restarts paging from the first page.
        presenter.loadFromOrderId(BigInteger.ZERO);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner, so ending a load clears both indicators.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void showOrders(List<OrderViewDTO> orders) {
        // Ignores its argument and only notifies the inner adapter; rows are added through
        // updateOrders.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        // Refreshing is cleared before updateLoadMoreVisibility, so the footer becomes visible
        // with the no-more text, and load-more stays off until a later showWaitMore.
        hasMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_no_more);
        updateLoadMoreVisibility();
    }

    @Override
    public void showWaitMore() {
        // Refreshing is not touched here; the presenter calls updateOrders first, which has
        // already cleared it, so the footer shows.
        hasMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_wait_more);
        updateLoadMoreVisibility();
    }

    @Override
    public void showHaveMore() {
        // Called when a request starts; during a refresh the footer stays hidden because
        // refreshing is still true.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.load_have_more);
        updateLoadMoreVisibility();
    }

    private void updateLoadMoreVisibility() {
        // The footer is hidden while the swipe spinner runs, so only one loading indicator shows
        // at a time.
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.rootLayout.setVisibility(View.GONE);
        } else {
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateOrders(List<OrderViewDTO> orders) {
        // Refresh results replace the list and load-more results append to it: after a refresh of
        // 20 rows, a next page of 5 rows gives 25 rows.
        if (binding.srlRoot.isRefreshing()) {
            this.orders.clear();
        }
        binding.srlRoot.setRefreshing(false);
        this.orders.addAll(orders);
        // The wrapper is notified, not the inner adapter, so the footer item is repositioned too.
        loadMoreWrapper.notifyDataSetChanged();
    }
}
