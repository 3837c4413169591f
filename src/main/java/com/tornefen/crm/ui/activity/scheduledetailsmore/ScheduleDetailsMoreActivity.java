/*
 * Read-only schedule detail screen reached by router path. The batch number autowired from the
 * intent goes to the presenter, which fetches the details and calls back showData and
 * setNotifyConfig. showData fills the header from the first record and lists every record in a
 * single-column RecyclerView backed by customerList. The toolbar back arrow leaves through
 * onBackPressedSupport.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.ScheduleDetailsCustomerAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivityScheduleDetailsMoreBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/crm/scheduledetailsmore")
public class ScheduleDetailsMoreActivity extends BaseActivity<ScheduleDetailsMorePresenter> implements ScheduleDetailsMoreContract.View2 {

    /**
     * Filled from the "schedule_batch_no" extra by the ARouter syringe; initView reads it, so
     * injection must have run before then.
     */
    @Autowired(name = "schedule_batch_no")
    public String patchNo;

    private CrmActivityScheduleDetailsMoreBinding binding;

    private DefaultLoadingBinding loadingBinding;

    private List<ScheduleDetailsDTO> customerList;

    private ScheduleDetailsCustomerAdapter adapter;

    private LoadMoreWrapper loadMoreWrapper;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectScheduleDetailsMoreActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_schedule_details_more, null, false);
        // The loading layout is inflated here because initView hands its root to the
        // LoadMoreWrapper, so createContentView must run before initView.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.crmViewTitle.tvTitle.setText("日程计划详情");
        binding.crmViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initView() {
        super.initView();
        // This is the list handed to the adapter; showData mutates it in place instead of
        // replacing it, so the adapter's reference stays current.
        customerList = new ArrayList<>();
        adapter = new ScheduleDetailsCustomerAdapter(activity, R.layout.crm_item_simple_customer, customerList);
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One span, vertical: a single-column list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(adapter);

        //初始化数据
        presenter.setBatchNo(patchNo);
        // The batch number must be set first, because loadDetails sends the query that setBatchNo
        // fills.
        presenter.loadDetails();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Bound to the activity lifecycle; stream errors go to onError.
        RxToolbar.navigationClicks(binding.crmViewTitle.toolbar).compose(bindToLifecycle()).subscribe(o -> onBackPressedSupport(), onError);
    }

    @Override
    public void setNotifyConfig(String notifyConfig) {
        binding.tvScheduleNotifyTime.setText(notifyConfig);
    }

    @Override
    public void showData(List<ScheduleDetailsDTO> details) {
        //设置公共数据
        binding.tvScheduleTheme.setText(details.get(0).getScheduleTitle());
        binding.tvScheduleContent.setText(details.get(0).getScheduleContent());
        // Shown as yyyy-MM-dd HH:mm in the device's default locale and time zone.
        binding.tvScheduleStartTime.setText(TimeUtils.millis2String(details.get(0).getScheduleStartTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));

        //数据源更新
        customerList.clear();
        customerList.addAll(details);
        // The RecyclerView holds the bare adapter, so that is the one notified.
        adapter.notifyDataSetChanged();
    }

}
