/*
 * Shows the pick-up order list in a swipe-refresh list with a load-more footer and drives paging
 * through the presenter. A first page is requested from initViews, from pull-to-refresh and from
 * any OnMainRefreshEvent on the bus; later pages come from the load-more listener, gated by
 * hasMore. The swipe layout's refreshing flag doubles as the "this is a first page" signal:
 * showOrders clears the list only while it is set, and the footer is hidden while it is set. The
 * orders list is shared with the adapter, so it is changed in place and never replaced.
 */
package com.tornefen.app.ui.fragment.pickup;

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
import com.tornefen.app.databinding.FragmentPickUpBinding;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class PickUpFragment extends BaseFragment<PickUpPresenter> implements PickUpContract.View2 {

    private FragmentPickUpBinding binding;

    private DefaultLoadingBinding loadingBinding;

    /**
     * Set true only by onLoadMoreReady; the load-more listener clears it before asking for the
     * next page, so repeated footer callbacks cannot start a second request for the same page.
     */
    private boolean hasMore = false;

    /**
     * The same list object is held by the adapter, and item clicks index into it by position.
     */
    private List<OrderViewDTO> orders;

    private LoanAdapter adapter;

    private LoadMoreWrapper loadMoreWrapper;

    public static PickUpFragment newInstance(){
        Bundle args = new Bundle();
        PickUpFragment fragment = new PickUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pick_up,container,false);
        // The footer view is inflated on its own with no parent so it can be handed to the
        // LoadMoreWrapper, and its text and progress bar can be changed later.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.viewTitle.tvTitle.setText(R.string.main_tab_3);

    }

    @Override
    protected void initViews() {
        super.initViews();

        orders = new ArrayList<>();
        adapter = new LoanAdapter(context,R.layout.item_loan,orders);
        // The RecyclerView gets the wrapper rather than the inner adapter, so the footer view set
        // next is shown along with the order rows.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1,  StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);

        // The list, adapter and wrapper built above must exist first, since showOrders writes into
        // them.
        loadFirstPage();

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.srlRoot.setOnRefreshListener(
                () -> loadFirstPage()
        );
        loadMoreWrapper.setOnLoadMoreListener(
                () -> {
                    // Example: after a full page, onLoadMoreReady sets hasMore true; the first
                    // footer callback flips it to false and requests the next page, and later
                    // callbacks do nothing until the presenter reports ready again.
                    if (hasMore) {
                        hasMore = false;
                        presenter.loadNextPage();
                    }
                }
        );
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openLoanDetails(orders.get(position).getOrderId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Reloads from the first page whenever another screen posts OnMainRefreshEvent; the
        // subscription is bound to DESTROY_VIEW, so it ends with the view whose bindings it
        // touches.
        RxBus.getDefault().toObserverable(OnMainRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        event -> loadFirstPage()
                        ,onError);
    }

    /**
     * The refreshing flag is set before the request so that showOrders drops the old rows; a start
     * id of 0 resets the query's minimum id to the beginning.
     */
    private void loadFirstPage(){
        binding.srlRoot.setRefreshing(true);
        presenter.loadFrom(new BigInteger("0"));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner whenever the base loading state is hidden.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void refreshOrders(List<OrderViewDTO> orders) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMoreData() {
        hasMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_no_more);
        updateLoadMoreView();
    }

    @Override
    public void onLoadMoreReady() {
        hasMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.load_wait_more);
        updateLoadMoreView();
    }

    private void updateLoadMoreView() {
        // The footer stays hidden during a pull-to-refresh so it is not shown at the same time as
        // the swipe spinner.
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.rootLayout.setVisibility(View.GONE);
        }else{
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadedMore() {
        // Called as each request starts, so the footer shows its progress bar while the page is in
        // flight.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.load_have_more);
        updateLoadMoreView();
    }

    @Override
    public void showOrders(List<OrderViewDTO> data) {
        // Refreshing means the page came from loadFirstPage, so the old rows are dropped; a
        // load-more page arrives with the flag unset and is appended instead.
        if (binding.srlRoot.isRefreshing()) {
            orders.clear();
        }
        binding.srlRoot.setRefreshing(false);
        orders.addAll(data);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void openLoanDetails(BigInteger orderId) {
        // Opens the details screen for this order, with order_from set to 3 and the BigInteger id
        // passed as an object extra.
        ARouter.getInstance().build("/app/loandetails")
                .withInt("order_from",3)
                .withObject("order_id",orderId)
                .navigation();
    }

}
