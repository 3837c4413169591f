/*
 * Shows one customer's schedule entries in a single-column list with a footer row, and opens an
 * entry's details on tap. createView inflates the page and footer bindings, and handleArguments
 * reads the customer id. initView builds the list and calls loadData, which sets the id on the
 * presenter and then asks it to load. ScheduleListSubscriber answers through the footer methods
 * and showRecords. Each OnScheduleListRefreshEvent on RxBus runs loadData again until the view is
 * destroyed.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.event.OnScheduleListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.CustomerScheduleAdapter;
import com.tornefen.crm.base.BaseFragment;
import com.tornefen.crm.databinding.CustomerDetailsScheduleBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CustomerDetailsScheduleFragment extends BaseFragment<SchedulePresenter> implements CustomerDetailsScheduleContract.View2 {
    private CustomerDetailsScheduleBinding binding;
    private CustomerScheduleAdapter adapter;
    private DefaultLoadingBinding loadingBinding;
    /**
     * Wraps adapter and adds loadingBinding's root as a footer row; the RecyclerView is given this
     * wrapper, not adapter itself.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Set true by showLoadMoreButton and false by showNoMore.
     */
    private boolean loadingMore = false;
    /**
     * The same list instance the adapter receives in initView; showRecords edits it in place
     * rather than replacing it.
     */
    private List<ScheduleDetailsDTO> records;
    private BigInteger customerId;

    public static CustomerDetailsScheduleFragment newInstance(Bundle bundle) {
        CustomerDetailsScheduleFragment fragment = new CustomerDetailsScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().injectCustomerDetailsScheduleFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.crm_fragment_customer_details_schedule, container, false);
        // Null parent because the view is set as the wrapper's footer in initView, not added to
        // container.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }
    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // A null bundle, a missing key or a value of another type is swallowed, leaving customerId
        // null, and that null is sent to the presenter.
        try {
            customerId = (BigInteger) arguments.getSerializable("customer_id");
        } catch (Exception e) {

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Created before the adapter, which keeps this reference; assigning a new list to the
        // field later would leave the adapter on the old one.
        records = new ArrayList<>();
        adapter = new CustomerScheduleAdapter(context, R.layout.crm_item_customer_schedule, records);
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.contentList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.contentList.setAdapter(loadMoreWrapper);
        loadData();
    }

    private void loadData() {
        // The id goes into the query first, so the request from loadRecords carries it.
        presenter.loadCustomer(customerId);
        presenter.loadRecords();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes records directly, and that entry's getCustomerScheduleId value
                // becomes the details key.
                openDetails(records.get(position).getCustomerScheduleId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // A refresh event runs a full reload whose result replaces the list. The subscription is
        // bound until DESTROY_VIEW, and errors go to the base class's onError.
        RxBus.getDefault().toObserverable(OnScheduleListRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    loadData();
                }, onError);
    }

    private void openDetails(BigInteger detailsId) {
        ARouter.getInstance().build("/crm/scheduledetails").withObject("schedule_details_id", detailsId).navigation();
    }

    @Override
    public void showRecords(List<ScheduleDetailsDTO> records) {
        // Clearing before addAll shows only the latest page instead of appending to the previous
        // one.
        this.records.clear();
        this.records.addAll(records);
        // Notifies the wrapper, the adapter the RecyclerView holds, so record rows and footer are
        // both rebound.
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        loadingMore = false;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        // Picked for a page shorter than pageSize: the progress bar hides and the end-of-list text
        // shows.
        loadingBinding.loadingText.setText("没有更多了...");
    }

    @Override
    public void showLoadingMore() {
        // Shown from ScheduleListSubscriber's onStart, so the spinner appears while the request is
        // pending.
        loadingBinding.pbLoad.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
    }

    @Override
    public void showLoadMoreButton() {
        // Picked for a page of exactly pageSize rows: the progress bar hides and the load-data
        // text shows.
        loadingMore = true;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
    }
}
