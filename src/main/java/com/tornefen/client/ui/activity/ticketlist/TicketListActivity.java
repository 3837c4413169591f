/*
 * Shows a pull-to-refresh, paged list of ticket items and passes refresh and load-more requests to
 * the injected presenter, which answers through the View2 methods. The adapter is wrapped first by
 * an empty-view wrapper and then by a load-more wrapper whose footer shows the paging state. A
 * refresh turns the swipe spinner on. That spinner state tells addOrderData to replace rather than
 * append, and it hides the footer while the first page loads.
 */
package com.tornefen.client.ui.activity.ticketlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.basic.client.dto.TicketListDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.TicketListAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.ClientActivityTicketListBinding;
import com.tornefen.client.databinding.ClientAdapterTicketEmptyBinding;
import com.tornefen.core.databinding.LoadingBinding;
import com.jiahuaandroid.basetools.adapter.RecycleViewDivider;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/client/TicketList")
public class TicketListActivity extends BaseActivity<TicketListPresenter> implements TicketListContract.View2{



    private ClientActivityTicketListBinding binding;
    /**
     * Backing list shared with the adapter by reference, so it is changed in place and not
     * reassigned after initView.
     */
    private List<TicketListDTO> tickets ;
    private TicketListAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private LoadingBinding loadingBinding;
    private EmptyWrapper emptyWrapper;
    private ClientAdapterTicketEmptyBinding emptyBinding;
    /**
     * Gates the load-more listener; only setWaitMoreView sets it true, so no further page is
     * requested while a fetch runs or after the last page.
     */
    private boolean hasMore = false;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.client_activity_ticket_list,null,false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.core_default_loading,null,false);
        emptyBinding =  DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.client_adapter_ticket_empty,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Sets the fixed toolbar title text.
        binding.includeTitle.tvTitle.setText("现金券");
        binding.includeTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        setSwipeColor(binding.srlRoot);
    }



    @Override
    protected void initView() {
        super.initView();
        tickets = new ArrayList<>();
        adapter = new TicketListAdapter(activity,R.layout.client_item_ticket_list,tickets);
        emptyWrapper = new EmptyWrapper<>(adapter);
        // The empty view gets staggered-grid layout params filling the parent, matching the layout
        // manager set below, so it covers the list area when there are no items.
        emptyBinding.getRoot().setLayoutParams(new  StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyWrapper.setEmptyView(emptyBinding.getRoot());
        // Wrapping order matters: load-more wraps empty wraps adapter, and only the outermost
        // wrapper is attached to the RecyclerView and notified of changes.
        loadMoreWrapper = new LoadMoreWrapper<>(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One vertical span, so the staggered grid behaves as a single-column list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        binding.rvContent.addItemDecoration(new RecycleViewDivider(activity,0, R.drawable.client_rect_gray));
        // Runs after the adapter is attached, so the first result has a list to land in.
        refresh();

    }




    @Override
    protected void initEvents() {
        super.initEvents();
        // Navigation taps are bound to the activity lifecycle so the subscription ends with it;
        // errors go to the shared onError handler.
        com.jakewharton.rxbinding2.support.v7.widget.RxToolbar.navigationClicks(binding.includeTitle.toolbar).compose(this.bindToLifecycle()).subscribe(o -> this.onBackPressedSupport(), onError);
        binding.srlRoot.setOnRefreshListener(this::refresh);
        loadMoreWrapper.setOnLoadMoreListener(()->{
            if (hasMore){
                presenter.loadMore();
            }
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void addOrderData(List<TicketListDTO> tickets) {
        // A running spinner means this page answers a refresh, so the old items are dropped; for a
        // load-more page the spinner is off and the items are appended.
        if (binding.srlRoot.isRefreshing()){
            this.tickets.clear();
        }
        binding.srlRoot.setRefreshing(false);
        this.tickets.addAll(tickets);
        // Notifies the outermost wrapper so the empty view and the footer are recounted too.
        loadMoreWrapper.notifyDataSetChanged();

    }

    @Override
    public void setNoMoreView() {
        hasMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.client_load_no_more);
        updateLoadingVisibility();
    }

    @Override
    public void setHaveMoreView() {
        // Clearing the flag while a page is being fetched keeps the load-more listener from firing
        // again until setWaitMoreView runs.
        hasMore = false;
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.client_load_have_more);
        updateLoadingVisibility();
    }

    @Override
    public void setWaitMoreView() {
        hasMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.client_load_wait_more);
        updateLoadingVisibility();
    }

    /**
     * Shows the refresh spinner and asks for the list from start zero.
     */
    private void refresh() {
        binding.srlRoot.setRefreshing(true);
        // The presenter stores this start in its query before loading, so a refresh always begins
        // from zero.
        presenter.refresh(new BigInteger("0"));
    }

    private void updateLoadingVisibility(){
        // The footer is hidden while the swipe spinner runs. During a refresh setHaveMoreView
        // therefore hides it, while setNoMoreView turns the spinner off first and so shows its
        // text.
        if (binding.srlRoot.isRefreshing()){
            loadingBinding.root.setVisibility(View.GONE);
        }else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }


}
