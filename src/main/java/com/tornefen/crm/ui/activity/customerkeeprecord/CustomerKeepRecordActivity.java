/*
 * Shows one customer's follow-up records, taken from the OpenSeaListDTO passed in through the
 * customer_keep_up_record route extra rather than loaded from the presenter. createContentView
 * inflates the page and loading layouts, initData sets up the title bar, initView shows the name
 * and phone and fills a single-column list, and initListener wires up back navigation and item
 * taps. initListener uses the adapter built in initView, and initView reads mData, so injection
 * and initView must come first. Tapping a record opens the info details route with that record's
 * public id and the customer's phone.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.tornefen.basic.crm.dto.SeaCustomerSubDTO;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.CustomerKeepRecordAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivityCustomerKeepRecordBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/customerkeeprecord")
public class CustomerKeepRecordActivity extends BaseActivity<CustomerKeepRecordPresenterImpl> implements CustomerKeepRecordContract.CustomerKeepRecordView {

    private CrmActivityCustomerKeepRecordBinding binding;

    /**
     * Has to be filled by the autowired injector before initView runs, because initView reads its
     * name, phone and sub records directly.
     */
    @Autowired(name = "customer_keep_up_record")
    public OpenSeaListDTO mData;

    private List<SeaCustomerSubDTO> keepRecords;
    private CustomerKeepRecordAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private DefaultLoadingBinding loadingBinding;

    private boolean initialized = false;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectCustomerKeepRecordActivity(this);
    }


    @Override
    protected View createContentView() {
        binding = (CrmActivityCustomerKeepRecordBinding)
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_activity_customer_keep_record, null, false);
        // This layout is not part of the page; initView uses its root as the load-more footer.
        loadingBinding = (DefaultLoadingBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.crmViewTitle.tvTitle.setText("客户跟进情况");
        binding.crmViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvCustomerName.setText(mData.getCustomerName());
        binding.tvCustomerPhone.setText(mData.getCustomerPhone());

        keepRecords = new ArrayList<>();
        adapter = new CustomerKeepRecordAdapter(context,R.layout.crm_item_customer_keep_record,keepRecords);
        // The wrapper, not the bare adapter, is attached to the RecyclerView, so it is the one
        // notified after keepRecords is filled.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A staggered grid with one span lays the items out as a plain vertical list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);

        // All records come from the passed DTO in a single step, and nothing in this class loads
        // further pages.
        keepRecords.addAll(mData.getSubDtls());
        loadMoreWrapper.notifyDataSetChanged();

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.crmViewTitle.toolbar.setNavigationOnClickListener(view -> finish());
        // The listener is set on the inner adapter; position indexes keepRecords, and the phone
        // comes from mData rather than from the record.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ARouter.getInstance().
                        build("/crm/infodetails").
                        withObject("customer_public_id",keepRecords.get(position).getCustomerPublicId()).
                        withString("customer_phone",mData.getCustomerPhone()).
                        navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
}
