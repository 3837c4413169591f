/*
 * Shows a paged schedule list in a pull-to-refresh RecyclerView and opens the search, add and
 * details screens through ARouter paths. The presenter sends each page to showData and switches
 * the load-more footer between three states. The hasMore flag is set by setWaitMoreView and
 * cleared when a load-more starts or setNoMoreView runs, so only one load-more request starts per
 * page. Pull-to-refresh and OnScheduleListRefreshEvent each reload from the first page.
 */
package com.tornefen.crm.ui.activity.schedule;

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
import com.tornefen.crm.databinding.ActivityScheduleBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/schedule")
public class ScheduleActivity extends BaseActivity<ScheduleListPresenterImpl> implements ScheduleContract.ScheduleListView {
    private ActivityScheduleBinding binding;
    /**
     * Owned by this activity and handed to the adapter by reference; showData replaces its
     * contents in place so the adapter keeps seeing the same list.
     */
    private List<ScheduleListDTO> scheduleList;
    private ScheduleListAdapter adapter;
    private EmptyWrapper emptyWrapper;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Footer view given to LoadMoreWrapper; the three footer-state methods change its progress
     * bar, text and visibility.
     */
    private LoadingBinding loadingBinding;
    /**
     * True only between setWaitMoreView and the next load-more trigger, so a second trigger before
     * the response arrives does not start another request.
     */
    private boolean hasMore = false;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectScheduleActivity(this);
    }

    @Override
    protected View createContentView() {

        // Both layouts are inflated with no parent; the loading layout is used later as the
        // load-more footer.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.crm_activity_schedule, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.crmSearchTitle.title.setText("搜索客户姓名");
        binding.crmSearchTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.crmSearchTitle.toolbar.inflateMenu(R.menu.crm_menu_add);
    }

    @Override
    protected void initView() {
        super.initView();
        scheduleList = new ArrayList<>();

        // The adapter reads scheduleList directly, so changes to the list show after the wrapper
        // is notified.
        adapter = new ScheduleListAdapter(activity, R.layout.crm_item_schedule_list, scheduleList);
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.crm_schedule_list_empty_view);
        // Wrap order is adapter, then EmptyWrapper, then LoadMoreWrapper; the outermost wrapper is
        // the one set on the RecyclerView and notified in showData.
        loadMoreWrapper = new LoadMoreWrapper(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One column with vertical orientation lays the items out as a plain vertical list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        // The first page is requested as soon as the list is set up.
        reloadList();
    }

    // Shows the refresh indicator and reloads the list from the first page
    private void reloadList() {
        binding.srlRoot.setRefreshing(true);
        presenter.loadList(new BigInteger("0"));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar's navigation icon acts as back.
        RxToolbar.navigationClicks(binding.crmSearchTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(ignored -> onBackPressedSupport(), onError);
        binding.srlRoot.setOnRefreshListener(() -> {
            reloadList();
        });
        // Only the add item of the menu inflated in initData opens the add screen; any other item
        // is filtered out.
        RxToolbar.itemClicks(binding.crmSearchTitle.toolbar)
                .compose(bindToLifecycle())
                .filter(item -> item.getItemId() == R.id.add)
                .subscribe(item -> {
                    openAdd();
                }, onError);
        // Tapping the search title opens the separate search screen.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.crmSearchTitle.title)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    openSearch();
                }, onError);
        RxSwipeRefreshLayout.refreshes(binding.srlRoot)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    reloadList();
                }, onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The batch number of the item at that position is what the details screen
                // receives.
                openDetails(scheduleList.get(position).getBatchNo());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // hasMore is cleared before the presenter is called, so later triggers are ignored until
        // the response calls setWaitMoreView again; after setNoMoreView, no further page loads
        // start.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (hasMore) {
                hasMore = false;
                presenter.loadMore();
            }
        });
        // Any code that posts this event on RxBus makes this list reload from the first page while
        // the activity is alive.
        RxBus.getDefault().toObserverable(OnScheduleListRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    reloadList();
                }, onError);
    }

    private void openSearch() {
        ARouter.getInstance().build("/crm/searchSchedule")
                .navigation();
    }

    private void openDetails(String batchNo) {
        // The details screen gets the batch number under the key schedule_batch_no.
        ARouter.getInstance().build("/crm/scheduledetailsmore")
                .withString("schedule_batch_no", batchNo)
                .navigation();
    }
    private void openAdd() {
        ARouter.getInstance().build("/crm/scheduleadd")
                .navigation();
    }

    @Override
    public void showData(List<ScheduleListDTO> scheduleList) {
        // Stops the refresh indicator, then replaces the list contents and notifies the outer
        // wrapper, so the empty and footer wrappers update too.
        binding.srlRoot.setRefreshing(false);
        this.scheduleList.clear();
        this.scheduleList.addAll(scheduleList);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreView() {
        // Clearing hasMore stops further page loads. The refresh indicator is stopped before
        // updateLoadingView, so the footer with its text is shown.
        hasMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多了...");
        updateLoadingView();
    }

    @Override
    public void setHaveMoreView() {
        // Leaves hasMore and the refresh indicator alone; during a pull-to-refresh the footer
        // therefore stays hidden.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
        updateLoadingView();
    }

    @Override
    public void setWaitMoreView() {
        // Allows the next load-more trigger to fetch another page.
        hasMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
        updateLoadingView();
    }

    // Hides the load-more footer while the pull-to-refresh indicator is showing
    private void updateLoadingView() {
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }
}
