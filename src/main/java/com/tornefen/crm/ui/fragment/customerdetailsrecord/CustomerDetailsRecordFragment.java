/*
 * Shows one customer's records in a single-column list with a footer row, and opens record screens
 * from it. createView inflates the bindings and handleArguments reads the customer id. initView
 * builds the list and calls loadData, which gives the id to the presenter before asking it to
 * load. RecordListSubscriber answers through the footer methods and showRecords. initListener
 * sends item taps to the details route, the add icon to the edit route, and each
 * OnRecordListRefreshEvent on RxBus to another loadData; every Rx subscription ends at
 * DESTROY_VIEW.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.RecordListDTO;
import com.tornefen.basic.crm.event.OnRecordListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.CustomerRecordAdapter;
import com.tornefen.crm.base.BaseFragment;
import com.tornefen.crm.databinding.CustomerDetailsRecordBinding;
import com.tornefen.crm.databinding.CustomerDetailsRecordHeadBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CustomerDetailsRecordFragment extends BaseFragment<RecordPresenter> implements CustomerDetailsRecordContract.View2 {
    //region field

    private BigInteger customerId;
    private CustomerDetailsRecordBinding binding;
    private CustomerRecordAdapter adapter;
    private DefaultLoadingBinding loadingBinding;
    /**
     * Wraps adapter and adds loadingBinding's root as a footer row; the RecyclerView is given this
     * wrapper, not adapter itself.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Set true by showLoadMoreButton and false by showNoMore; showLoadingMore leaves it as it is.
     */
    private boolean loadingMore = false;
    /**
     * The same list instance the adapter receives in initView; showRecords edits it in place so
     * the adapter sees new rows without being rebuilt.
     */
    private List<RecordListDTO> records;
    private CustomerDetailsRecordHeadBinding headBinding;
    //endregion

    public static CustomerDetailsRecordFragment newInstance(Bundle bundle) {
        CustomerDetailsRecordFragment fragment = new CustomerDetailsRecordFragment();
        // The bundle should hold a BigInteger under "customer_id" for handleArguments to read.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().injectCustomerDetailsRecordFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.crm_fragment_customer_details_record, container, false);
        headBinding = DataBindingUtil.inflate(inflater, R.layout.crm_customer_details_record_head, container, false);
        // Inflated with a null parent because this view is not added to container but set as the
        // wrapper's footer in initView.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // If the bundle is null, lacks the key or holds another type, the exception is swallowed
        // and customerId stays null, and it is passed on to the presenter and the add route as it
        // is.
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
        // Created before the adapter because the adapter keeps this reference; assigning a new
        // list to the field later would leave the adapter on the old one.
        records = new ArrayList<>();
        adapter = new CustomerRecordAdapter(context, R.layout.crm_item_customer_record, records);
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.contentList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.contentList.setAdapter(loadMoreWrapper);
        loadData();
    }

    private void loadData() {
        // The id goes into the presenter's query first, so the request that loadRecords sends
        // already carries it.
        presenter.loadCustomer(customerId);
        presenter.loadRecords();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is used directly as an index into records, and that record's
                // getCustomerKeepupRecordId value becomes the details key.
                openDetails(records.get(position).getCustomerKeepupRecordId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Bound until DESTROY_VIEW so a view created later does not leave an extra subscription on
        // the old icon; errors go to the onError handler from the base class.
        RxView.clicks(binding.addRecordIcon).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(click -> openAddRecord(), onError);
        // Any refresh event reloads from the start: the id is set again and a fresh query runs,
        // and its result replaces the whole list.
        RxBus.getDefault().toObserverable(OnRecordListRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    loadData();
                }, onError);
    }

    private void openDetails(BigInteger detailsId) {
        ARouter.getInstance().build("/crm/recorddetails").withObject("record_details_id", detailsId).navigation();
    }

    private void openAddRecord() {
        // The edit route gets "type" set to "add" and the current customerId, which may be null.
        ARouter.getInstance().build("/crm/recorddetailsedit").withString("type", "add").withObject("customer_id", customerId).navigation();
    }

    @Override
    public void showRecords(List<RecordListDTO> records) {
        // Clearing before addAll replaces the rows, so each response shows only the latest page
        // instead of being appended.
        this.records.clear();
        this.records.addAll(records);
        // Notifies the wrapper, the adapter the RecyclerView actually holds, so both the record
        // rows and the footer are rebound.
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        loadingMore = false;
        // Picked by RecordListSubscriber when a page is shorter than pageSize: the progress bar
        // hides and the end-of-list text shows.
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多了...");
    }

    @Override
    public void showLoadingMore() {
        loadingBinding.pbLoad.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
    }

    @Override
    public void showLoadMoreButton() {
        // Picked when a page has exactly pageSize rows: the progress bar hides and the load-data
        // text shows.
        loadingMore = true;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
    }
}
