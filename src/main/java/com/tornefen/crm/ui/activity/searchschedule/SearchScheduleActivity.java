/*
 * Shows the results of a schedule search by customer name, with pull-to-refresh and a footer that
 * reports whether more rows exist. Tapping the toolbar's next item stores the typed name in the
 * presenter and then reloads. A swipe refresh or any OnScheduleListRefreshEvent on RxBus also
 * reloads. Each reload turns the refresh spinner on and calls the presenter's refresh, which calls
 * back one footer setter and then showData with the first page. Tapping a row opens a details
 * screen keyed by the row's batch number.
 */
package com.tornefen.crm.ui.activity.searchschedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.ScheduleListDTO;
import com.tornefen.basic.crm.event.OnScheduleListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.ScheduleListAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.ActivitySearchScheduleBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索报单界面
 */
@Route(path = "/crm/searchSchedule")
public class SearchScheduleActivity extends BaseActivity<SearchSchedulePresenter> implements SearchScheduleContract.View2 {

    private ActivitySearchScheduleBinding binding;

    /**
     * Footer shown below the list. The three footer setters switch its progress bar and text.
     */
    private LoadingBinding loadingBinding;

    /**
     * 报单数据
     */
    private List<ScheduleListDTO> schedules;

    private ScheduleListAdapter adapter;

    private LoadMoreWrapper loadMoreWrapper;

    private EmptyWrapper emptyWrapper;

    /**
     * Set to true when a full page arrives and to false once the last page has arrived.
     */
    private boolean loadingMore = false;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectSearchScheduleActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_search_schedule, null, false);
        // Inflated without a parent; it appears only as the load-more wrapper's footer.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.includedTitle.title.setHint("搜索客户姓名");
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_search);
    }

    @Override
    protected void initView() {
        super.initView();
        schedules = new ArrayList<>();
        adapter = new ScheduleListAdapter(activity, R.layout.crm_item_schedule_list, schedules);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
    }

    /**
     * 显示刷新状态并重新加载列表
     */
    private void reloadList() {
        // The spinner must be on before refresh runs. updateFooter hides the footer while
        // refreshing, and showData or setNoMoreView turn the spinner off when the result arrives.
        binding.srlRoot.setRefreshing(true);
        presenter.refresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Navigation clicks go through onBackPressedSupport. bindToLifecycle ends the subscription
        // with the activity, and onError receives any stream error.
        RxToolbar.navigationClicks(binding.includedTitle.toolbar)
         .compose(bindToLifecycle())
         .subscribe(o -> onBackPressedSupport(), onError);
        // A pull-to-refresh reuses the name last stored in the presenter, because only the next
        // menu item updates it.
        binding.srlRoot.setOnRefreshListener(() -> reloadList());
        RxToolbar.itemClicks(binding.includedTitle.toolbar)
                .compose(bindToLifecycle())
                .filter(item -> item.getItemId() == R.id.next)
         .subscribe(item -> {
                // The name must be stored before reloadList, because refresh sends whatever name
                // the query holds at that moment.
                presenter.search(binding.includedTitle.title.getText().toString());
                reloadList();
        }, onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is used directly as an index into schedules, so it relies on the click
                // position matching the adapter's row index.
                openScheduleDetails(schedules.get(position).getBatchNo());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Any schedule list refresh event from elsewhere reloads this screen. This subscription is
        // bound to the lifecycle.
        RxBus.getDefault()
                .toObserverable(OnScheduleListRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> reloadList(), onError);
    }

    /**
     * 打开报单详情界面
     * @param batchNo 批次号
     */
    private void openScheduleDetails(String batchNo) {
        // The batch number is passed as the string extra schedule_batch_no.
        ARouter.getInstance()
                .build("/crm/scheduledetailsmore")
                .withString("schedule_batch_no", batchNo)
                .navigation();
    }

    /**
     * 打开新增报单界面
     */
    private void openScheduleAdd() {
        ARouter.getInstance()
               .build("/crm/scheduleadd")
               .navigation();
    }

    @Override
    public void showData(List<ScheduleListDTO> loans) {
        // The presenter calls a footer setter first and showData second. With 20 rows,
        // setWaitMoreView runs updateFooter while the spinner is still on, so the footer stays
        // hidden. With 5 rows, setNoMoreView stops the spinner first, so the footer shows the
        // end-of-list text.
        binding.srlRoot.setRefreshing(false);
        schedules.clear();
        // Each call replaces the whole list with the returned page; rows are not appended.
        schedules.addAll(loans);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreView() {
        loadingMore = false;
        // Stopping the refresh before updateFooter is what lets the footer become visible with the
        // end-of-list text.
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多了...");
        updateFooter();
    }

    @Override
    public void setHaveMoreView() {
        // Leaves the refresh state as it is. During a reload the spinner is on, so updateFooter
        // hides the footer.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
        updateFooter();
    }

    @Override
    public void setWaitMoreView() {
        loadingMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
        updateFooter();
    }

    /**
     * 更新底部状态
     */
    private void updateFooter() {
        // Hides the footer while the swipe spinner shows, so this method never leaves both loading
        // indicators visible.
        if(binding.srlRoot.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else{
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }
}
