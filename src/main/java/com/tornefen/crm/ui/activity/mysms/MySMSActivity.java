/*
 * Shows a paged list of SMS records with pull-to-refresh and a load-more footer. Once the views
 * exist, initView asks the presenter to refresh, and each page comes back through showListData.
 * That method replaces the rows while a pull-to-refresh is running and appends them otherwise. The
 * presenter then calls one of the three footer setters, which set the hasMore flag and the footer
 * text. The load-more listener asks for a page only while hasMore is true, so scrolling cannot ask
 * again before the last page has answered.
 */
package com.tornefen.crm.ui.activity.mysms;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.basic.crm.dto.MySMSListDTO;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.MySMSListAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.tornefen.crm.databinding.MySmsBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/mysms")
public class MySMSActivity extends BaseActivity<MySMSPresenter> implements MySMSContract.View2 {

    private MySmsBinding binding;
    private DefaultLoadingBinding loadingBinding;
    private List<MySMSListDTO> dataList;
    private MySMSListAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * Set true only by setWaitMoreView, and cleared before each scroll-triggered request or when
     * the list ends.
     */
    private boolean hasMore = false;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectMySmsActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_my_s_m_s, null, false);
        // The footer is inflated without a parent, and initView gives its root to the load-more
        // wrapper.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.tvTitle.setText(R.string.crm_my_sms);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initView() {
        super.initView();
        dataList = new ArrayList<>();
        adapter = new MySMSListAdapter(activity, R.layout.crm_item_my_sms, dataList);
        // The wrapper, not the inner adapter, is set on the RecyclerView, so changes are notified
        // through it.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (hasMore) {
                // Cleared first so that repeated footer binds do not start duplicate page loads.
                hasMore = false;
                presenter.loadList();
            }
        });
        binding.rvContent.setLayoutManager(new android.support.v7.widget.StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        // The first page is loaded as a refresh, which resets the paging cursor to zero.
        presenter.refresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> finish());

        binding.srlRoot.setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void showListData(List<MySMSListDTO> data) {
        // A running pull-to-refresh marks this page as the first one, so the old rows are dropped
        // before adding. Example: 20 rows are shown, a refresh returns 5, and the list becomes 5
        // rows.
        if (binding.srlRoot.isRefreshing()) {
            binding.srlRoot.setRefreshing(false);
            dataList.clear();
        }
        dataList.addAll(data);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void setNoMoreView() {
        hasMore = false;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多了...");
        updateLoadingVisibility();
    }

    @Override
    public void setHaveMoreView() {
        // Shown while a request runs. hasMore is left as it is, so it stays false after a
        // scroll-triggered load.
        loadingBinding.pbLoad.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
        updateLoadingVisibility();
    }

    @Override
    public void setWaitMoreView() {
        hasMore = true;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
        updateLoadingVisibility();
    }

    // The load-more footer is hidden while the list is pull-to-refreshing
    private void updateLoadingVisibility() {
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.rootLayout.setVisibility(View.GONE);
        } else {
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }
}
