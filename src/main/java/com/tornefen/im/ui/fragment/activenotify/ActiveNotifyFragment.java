/*
 * Shows a swipe-to-refresh list of notifications with a load-more footer and forwards user actions
 * to the presenter. initData builds the list, adapter and LoadMoreWrapper, has the presenter set
 * up its query, then loads the first page. The presenter answers with showNotifies and one of the
 * footer hint methods. The notifies list backs the adapter, so each change to it is followed by
 * notifyDataSetChanged on the wrapper.
 */
package com.tornefen.im.ui.fragment.activenotify;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.im.R;
import com.tornefen.im.adapter.NotifyAdapter;
import com.tornefen.im.base.BaseFragment;
import com.tornefen.im.binding.SystemMessageRecyclerBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ActiveNotifyFragment extends BaseFragment<ActiveNotifyPresenter> implements ActiveNotifyContract.View2 {

    private SystemMessageRecyclerBinding binding;
    private LoadingBinding loadingBinding;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Set by showWaitMoreHint after a full page and cleared before each load-more request or by
     * showNoMoreData, so the footer callback triggers at most one fetch per full page.
     */
    private boolean canLoadMore = false;
    private List<NotifyDTO> notifies;
    private NotifyAdapter adapter;

    public static ActiveNotifyFragment newInstance(Bundle bundle) {
        ActiveNotifyFragment fragment = new ActiveNotifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectComponent() {
        createFragmentComponent().injectActiveNotify(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_fragment_system_message_recycler, null, false);
        // The footer view is inflated separately and handed to the LoadMoreWrapper; the hint
        // methods below switch its progress bar and text.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        setSwipeColor(binding.swipeRefresh);
    }

    @Override
    protected void initData() {
        super.initData();
        notifies = new ArrayList<>();
        adapter = new NotifyAdapter(context, R.layout.im_item_notify, notifies);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL));
        binding.recyclerView.setAdapter(loadMoreWrapper);
        // The query filter must be set before the first fetch; initQuery subscribes to the model's
        // current-user Observable, built with Observable.just and no scheduler, so the filter is
        // applied synchronously before loadData runs.
        presenter.initQuery();
        loadData();
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (canLoadMore) {
                // Cleared before requesting, so footer callbacks that arrive while the request is
                // in flight are ignored.
                canLoadMore = false;
                presenter.loadNotifies();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadData();
        });
        adapter.setOnContentClickListener(new NotifyAdapter.ContentClickListener() {
            @Override
            public void onContentClick(int position, NotifyDTO dto) {
                presenter.onItemClick(dto);
            }

            @Override
            public void onContentLongClick(int position, NotifyDTO dto) {
                confirmDelete(position, dto);
            }
        });
    }

    private void confirmDelete(int position, NotifyDTO dto) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.core_confirm_delete)
                .setPositiveButton(R.string.core_confirm, ((dialog, which) -> {
                    presenter.deleteNotify(position, dto);
                }))
                .setNegativeButton(R.string.core_cancel, null).show();
    }

    @Override
    public void removeItem(int position) {
        // The position comes from the long-pressed item; because the list is shared with the
        // adapter, removing it here and notifying the wrapper updates the screen.
        notifies.remove(position);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showNotifies(List<NotifyDTO> list) {
        // A refresh, which loadData starts by turning the spinner on, replaces the list; a
        // load-more page arrives with the spinner off and is appended.
        if (binding.swipeRefresh.isRefreshing()) {
            notifies.clear();
        }
        binding.swipeRefresh.setRefreshing(false);
        notifies.addAll(list);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showNoMoreData() {
        canLoadMore = false;
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateLoadingVisibility();
    }

    @Override
    public void showHaveMoreHint() {
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingVisibility();
    }

    @Override
    public void showWaitMoreHint() {
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingVisibility();
    }

    private void updateLoadingVisibility() {
        // The footer is hidden while the pull-to-refresh spinner shows, so only one loading
        // indicator is visible.
        int visibility = binding.swipeRefresh.isRefreshing() ? View.GONE : View.VISIBLE;
        loadingBinding.root.setVisibility(visibility);
    }

    private void loadData() {
        binding.swipeRefresh.setRefreshing(true);
        // Row number 0 restarts paging from the top; the presenter uses the last row number of
        // each page as the cursor for the next one.
        presenter.loadNextPage(new BigInteger("0"));
    }

    @Override
    public void startChat(String creator, String title) {
        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, creator, title);
    }

    @Override
    public void openWebPage(String activityUrl) {
        // Opens the web page route with the activity URL passed under the web_home_url extra.
        ARouter.getInstance().build("/core/web").withString("web_home_url", activityUrl)
                .navigation();
    }

    @Override
    public void openNearbyLoan() {
        ARouter.getInstance().build("/client/nearbyloan").navigation();
    }
}
