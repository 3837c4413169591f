/*
 * Shows orders in a swipe-refresh RecyclerView with a load-more footer, acting as the view for
 * ThrowLoanPresenter. Initial setup, pull-to-refresh and an OnMainRefreshEvent from RxBus all go
 * through loadOrders, which turns on the refresh spinner and asks the presenter to start from id
 * zero. showOrders reads that spinner flag to decide between replacing and appending rows. The
 * footer methods then rewrite the text and spinner of one shared loading view. Tapping an item
 * opens a detail route with that order's id.
 */
package com.tornefen.app.ui.fragment.throwloan;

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
import com.tornefen.app.databinding.FragmentThrowLoanBinding;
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
 * 放款
 */

public class ThrowLoanFragment extends BaseFragment<ThrowLoanPresenter> implements ThrowLoanContract.ThrowLoanViewApi{
    private FragmentThrowLoanBinding binding;
    private DefaultLoadingBinding loadingBinding;
    private LoanAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private List<OrderViewDTO> orders;
    /**
     * Set only by showWaitingMore and cleared by showNoMoreData or a page request, so load-more
     * scrolling asks for a next page only after a full page arrived.
     */
    private boolean hasMore = false;

    public static ThrowLoanFragment newInstance(){
        ThrowLoanFragment fragment = new ThrowLoanFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_throw_loan, container, false);
        // Inflated without a parent so the detached root can be handed to the wrapper as its
        // footer view.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.default_loading,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.viewTitle.tvTitle.setText(R.string.main_tab_2);
    }

    @Override
    protected void initViews() {
        super.initViews();
        orders = new ArrayList<>();
        // orders is later changed in place by showOrders and read by the item click handler, so
        // this one list is what the rows and click positions refer to.
        adapter = new LoanAdapter(context,R.layout.item_loan,orders);
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        // First load uses the same path as pull-to-refresh, so the rows replace an empty list.
        loadOrders();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.srlRoot.setOnRefreshListener(()->loadOrders());
        loadMoreWrapper.setOnLoadMoreListener(()->{
            if(hasMore){
                // Cleared before the request so further scroll-to-end callbacks during the same
                // request do not send a second page request.
                hasMore = false;
                presenter.loadNextPage();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is used directly as an index into orders.
                openDetail(orders.get(position).getOrderId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Reloads from the start on a main refresh event. The subscription ends at DESTROY_VIEW so
        // no reload touches a destroyed binding, and errors go to the base class's onError.
        RxBus.getDefault()
                .toObserverable(OnMainRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(refreshEvent -> loadOrders(),onError);
    }

    @Override
    public void openDetail(BigInteger orderId) {
        // The BigInteger id goes through withObject because there is no typed BigInteger extra.
        ARouter.getInstance().build("/app/loandetails")
                .withInt("order_from",2)
                .withObject("order_id",orderId)
                .navigation();
    }

    private void loadOrders(){
        // Must be set before the request. showOrders clears old rows only while this flag is on,
        // and updateLoadingVisibility keeps the footer hidden during it.
        binding.srlRoot.setRefreshing(true);
        presenter.loadFromId(new BigInteger("0"));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner, so a hidden loading state does not leave the refresh
        // indicator running.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void notifyDataChanged(List<OrderViewDTO> rows) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMoreData() {
        // Also ends any refresh, so the footer is shown below with the no-more text and without a
        // spinner.
        hasMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_no_more);
        updateLoadingVisibility();
    }

    @Override
    public void showWaitingMore() {
        hasMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_wait_more);
        updateLoadingVisibility();
    }

    @Override
    public void showHasMoreData() {
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.load_have_more);
        updateLoadingVisibility();
    }

    /**
     * Hides the footer while the swipe spinner runs, so only one loading indicator shows at a
     * time.
     */
    private void updateLoadingVisibility(){
        if(binding.srlRoot.isRefreshing()){
            loadingBinding.rootLayout.setVisibility(View.GONE);
        }else{
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOrders(List<OrderViewDTO> rows) {
        // Example: a refresh returns 20 rows, the flag is on, so the list is cleared and holds
        // those 20. A later load-more page of 20 arrives with the flag off and is appended, giving
        // 40.
        if(binding.srlRoot.isRefreshing()){
            orders.clear();
        }
        binding.srlRoot.setRefreshing(false);
        orders.addAll(rows);
        // The wrapper is notified rather than the inner adapter, so the footer row is redrawn
        // along with the orders.
        loadMoreWrapper.notifyDataSetChanged();
    }
}
