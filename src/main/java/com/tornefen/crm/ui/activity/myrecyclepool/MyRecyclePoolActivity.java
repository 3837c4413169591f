/*
 * Shows the user's recycle-pool rows in a paged, pull-to-refresh list that can be sorted by create
 * time, and lets the user pick up a usable row. The activity asks MyRecyclePoolPresenter for pages
 * by minId, and the presenter's observer hands each page back through showData. showData either
 * replaces dataList or extends it, depending on the reloading flag. Pull-to-refresh, a sort choice
 * and a successful pick-up all call loadData, which restarts from minId 0, while the load-more
 * footer asks for the page after the last row's rownum. hasMore and reloading are the state these
 * two paths share.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.basic.crm.dto.RecyclePoolListDTO;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.RecyclePoolAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmPopSortRecyclePoolBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.tornefen.crm.databinding.RecyclePoolBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述:我的回收池
 */
@Route(path = "/crm/myrecyclepool")
public class MyRecyclePoolActivity extends BaseActivity<MyRecyclePoolPresenter> implements MyRecyclePoolContract.View2 {
    private RecyclePoolBinding binding;
    private RecyclePoolAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private EmptyWrapper emptyWrapper;
    private DefaultLoadingBinding loadingBinding;
    /**
     * The one list the adapter was built on; showData changes this same list in place so the
     * adapter keeps its reference.
     */
    private List<RecyclePoolListDTO> dataList;
    /**
     * Load-more requests are sent only while this is true; showData sets it after a full page.
     */
    private boolean hasMore = false;
    /**
     * Set by loadData until its page arrives; that page replaces the list, a next page is appended.
     */
    private boolean reloading = false;
    private CrmPopSortRecyclePoolBinding popupBinding;
    private PopupWindow popupWindow;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectMyRecyclePoolActivity(this);
    }

    @Override
    protected View createContentView() {
        // All three layouts are inflated here with no parent. The loading root later becomes the
        // load-more footer and the popup root becomes the sort popup's content, so initPopupWindow
        // and initView depend on this running first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.crm_activity_my_recycle_pool, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.crm_default_loading, null, false);
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.crm_pop_sort_recyle_pool, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        setSwipeColor(binding.srlRoot);
        binding.viewTitle.tvTitle.setText("我的回收池");
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        initPopupWindow();
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        configurePopupWindow(popupWindow);
    }

    private void configurePopupWindow(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        //设置可以获得焦点
        popupWindow.setFocusable(true);
        // Focusable with outside touches off, the popup keeps input while it is shown; the code
        // closes it through a click on flBottom or a sort row.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        dataList = new ArrayList<>();
        adapter = new RecyclePoolAdapter(activity, R.layout.crm_item_recycle_pool, dataList);
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.crm_recycler_pool_empty_view);
        // The RecyclerView gets loadMoreWrapper, which wraps emptyWrapper, which wraps adapter.
        // The empty view and the loading footer therefore sit around the same rows, and changes
        // must be announced on the outermost wrapper, as showData does.
        loadMoreWrapper = new LoadMoreWrapper(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A one-span vertical staggered grid lays the rows out as a single column.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        loadData();
    }

    private void loadData() {
        // Shows the spinner and marks the next arriving page as a replacement; showData or
        // hideLoading turns the spinner off.
        binding.srlRoot.setRefreshing(true);
        reloading = true;
        // The presenter stores this minId in its query.
        presenter.loadFromMinId(new BigInteger("0"));
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
        binding.srlRoot.setOnRefreshListener(() -> {
            loadData();
        });
        // Relies on initView having built loadMoreWrapper. Clearing hasMore before the request
        // stops repeated footer callbacks from sending the same page twice, and showData sets it
        // again only after a full page. Because hasMore is true only after a full page was added,
        // dataList is not empty when it is read here. For example, if the last shown row has
        // rownum 40, the request carries minId 40.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (hasMore) {
                hasMore = false;
                // The next page starts after the rownum of the last row shown.
                presenter.loadFromMinId(BigInteger.valueOf(dataList.get(dataList.size() - 1).getRownum()));
            }
        });
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.tvSort)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    showSortPopup();
                });
        // throttleFirst keeps the first click in each 2000 ms window and drops the rest, so a
        // double tap closes the popup or changes the sort only once.
        com.jakewharton.rxbinding2.view.RxView.clicks(popupBinding.flBottom)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    hidePopupWindow();
                });
        com.jakewharton.rxbinding2.view.RxView.clicks(popupBinding.createTimeAscRow)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    sortBy("asc");
                });
        com.jakewharton.rxbinding2.view.RxView.clicks(popupBinding.createTimeDescRow)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    sortBy("desc");
                });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes dataList directly. Only rows whose recoveryUsableStatus is 1
                // start a pick-up; a tap on any other row does nothing.
                if (dataList.get(position).getRecoveryUsableStatus() == 1) {
                    presenter.pickUp(dataList.get(position).getCustomerRecoveryId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner that loadData started.
        binding.srlRoot.setRefreshing(false);
    }

    private void sortBy(String sort) {
        // Only "asc" and "desc" switch the check icons; any other value leaves them unchanged but
        // is still passed to the presenter.
        if ("asc".equals(sort)) {//升序
            popupBinding.createTimeAscIcon.setVisibility(View.VISIBLE);
            popupBinding.createTimeDescIcon.setVisibility(View.GONE);
        } else if ("desc".equals(sort)) {//降序
            popupBinding.createTimeAscIcon.setVisibility(View.GONE);
            popupBinding.createTimeDescIcon.setVisibility(View.VISIBLE);
        }
        hidePopupWindow();
        // Updates the stored query and reloads the list from the start in the new order.
        presenter.setSort(sort);
        loadData();
    }

    private void showSortPopup() {
        // Anchored under rlTab and shifted 10 pixels down.
        popupWindow.showAsDropDown(binding.rlTab, 0, 10);
    }

    @Override
    public void hidePopupWindow() {
        popupWindow.dismiss();
    }

    @Override
    public void pickUpSuccess() {
        // A pick-up changes the pool, so the whole list is reloaded from the first page rather
        // than edited in place.
        loadData();
    }

    @Override
    public void showData(List<RecyclePoolListDTO> data) {
        binding.srlRoot.setRefreshing(false);
        // Suppose the list holds 40 rows and a refresh returns 20: the old rows are cleared, the
        // list holds those 20, and hasMore becomes true. A following page of 7 rows brings the
        // list to 27 and sets hasMore false, so the footer stops requesting.
        if (reloading) {
            reloading = false;
            dataList.clear();
        }
        dataList.addAll(data);
        // A full page of 20 means more rows may follow.
        hasMore = data.size() == 20;
        loadMoreWrapper.notifyDataSetChanged();
    }
}
