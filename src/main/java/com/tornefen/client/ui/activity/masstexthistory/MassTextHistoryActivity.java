/*
 * Shows mass-text history as a paged RecyclerView list, wrapped by LoadMoreWrapper, with
 * pull-to-refresh and a footer that reports the load state. The presenter delivers pages through
 * showData and sets the footer state through the setHaveMoreView, setWaitMoreView and
 * setNoMoreView callbacks. An OnMassTextHistoryRefreshEvent selects a row by position and asks for
 * newer messages for that row, and refreshSuccess then marks the matching rows.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.basic.client.dto.MassTextDTO;
import com.tornefen.basic.client.event.OnMassTextHistoryRefreshEvent;
import com.tornefen.client.R;
import com.tornefen.client.adapter.MassTextHistoryAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.MassTextHistoryBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.LoadingBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发历史
 */
@Route(path = "/client/masstexthostory")
public class MassTextHistoryActivity extends BaseActivity<MassTextHistoryPresenter> implements MassTextHistoryContract.MassTextHistoryViewContract {

    private MassTextHistoryBinding binding;
    /**
     * Footer view that LoadMoreWrapper shows; its text and progress bar display the paging state.
     */
    private LoadingBinding loadingBinding;

    @Autowired(name = "group_bid")
    public String bIds;
    private List<MassTextDTO> dataList;
    private MassTextHistoryAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Set to true only by setWaitMoreView, so at most one load-more request is started for each
     * full page.
     */
    private boolean isLoading = false;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_mass_text_history, null, false);
        // Inflated with no parent because initView hands its root to LoadMoreWrapper as the
        // footer.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.titleText.setText(R.string.client_text_history);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        setSwipeColor(binding.swipeRefresh);
    }

    @Override
    protected void initView() {
        super.initView();
        dataList = new ArrayList<>();
        adapter = new MassTextHistoryAdapter(activity, R.layout.client_item_mass_text_history, dataList);
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        //首次刷新数据
        presenter.refresh();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
        // The flag is cleared before loadMore is called, so repeated footer callbacks do not start
        // duplicate requests.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (isLoading) {
                isLoading = false;
                presenter.loadMore();
            }
        });
        // Pull-to-refresh resets the presenter's paging cursor and loads the list again from the
        // first page.
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.refresh());
        RxBus.getDefault().toObserverable(OnMassTextHistoryRefreshEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            refresh(event);
        }, onError);
    }


    @Override
    public void showData(List<MassTextDTO> list) {
        // While a refresh is in progress, this batch is a first page: the spinner is stopped and
        // the old rows are dropped. Otherwise the batch is appended as the next page.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
            dataList.clear();
        }
        dataList.addAll(list);
        // The wrapper is notified because it is the adapter the RecyclerView holds.
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * 刷新成功
     */
    @Override
    public void refreshSuccess(String noticeId) {

        // Every row whose notice id matches gets mockFlag 1; when nothing matches, the list is
        // only redrawn.
        for (MassTextDTO dto : dataList) {
            if (dto.getNoticeId().equals(noticeId)) {
                dto.setMockFlag(1);
            }
        }
        //刷新列表
        loadMoreWrapper.notifyDataSetChanged();
    }

    private void refresh(OnMassTextHistoryRefreshEvent event) {
        // event.getPos() must index a current row. That row's notice id and the routed group id
        // are set on the presenter's refresh query before the request starts.
        presenter.setNoticeId(dataList.get(event.getPos()).getNoticeId());
        presenter.setGroupBid(bIds);
        presenter.loadNewMessages();
    }

    private void updateLoadingVisibility() {
        // The footer hides during pull-to-refresh, so the swipe spinner is the only loading
        // indicator.
        if (binding.swipeRefresh.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNoMoreView() {
        // No more pages: loading is disabled, any refresh spinner stops, and the footer shows a
        // notice that only the last month of history is listed.
        isLoading = false;
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("只展示最近一个月的群发历史");
        updateLoadingVisibility();
    }

    @Override
    public void setHaveMoreView() {
        // A request has started, so the spinner and loading text are shown; isLoading is left
        // unchanged.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
        updateLoadingVisibility();
    }

    @Override
    public void setWaitMoreView() {
        // A full page arrived, so the next footer callback may request another page.
        isLoading = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
        updateLoadingVisibility();
    }
}
