/*
 * Shows the user's notifications in a single-column list with pull-to-refresh and a load-more
 * footer, and hands every user action to the injected presenter. A refresh turns on the swipe
 * spinner and asks for row 0. The presenter answers with showNotifyList and then either
 * showWaitMore or showNoMore, and the spinner state tells showNotifyList whether to replace or
 * append. The hasMore flag gates the footer's load-more callback, so only one page request is
 * started until the presenter reports another full page. A long press asks for confirmation and
 * deletes one row, which removeItem then drops by position.
 */
package com.tornefen.im.ui.fragment.loannotify;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.tornefen.im.binding.LoanNotifyRecyclerBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class LoanNotifyFragment extends BaseFragment<LoanNotifyPresenter> implements LoanNotifyContract.View2 {

    private LoanNotifyRecyclerBinding binding;
    private LoadingBinding loadingBinding;
    private NotifyAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private List<NotifyDTO> notifies;
    /**
     * Set only by showWaitMore after a full page; cleared before each load-more request and by
     * showNoMore, so footer callbacks cannot start duplicate page loads.
     */
    private boolean hasMore = false;

    public static LoanNotifyFragment newInstance(Bundle bundle) {
        LoanNotifyFragment loanNotifyFragment = new LoanNotifyFragment();
        loanNotifyFragment.setArguments(bundle);
        return loanNotifyFragment;
    }

    @Override
    protected void injectComponent() {
        createFragmentComponent().injectLoanNotify(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_fragment_loan_notify, container, false);
        // Inflated with no parent because the footer is handed to LoadMoreWrapper as its load-more
        // view.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setSwipeColor(binding.swipeRefresh);
    }

    @Override
    protected void initData() {
        super.initData();
        notifies = new ArrayList<>();
        adapter = new NotifyAdapter(context, R.layout.im_item_notify, notifies);
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The RecyclerView gets the wrapper rather than the adapter so the footer row is appended,
        // which is why every change notifies loadMoreWrapper.
        binding.recyclerView.setAdapter(loadMoreWrapper);
        // initQuery runs first so the query carries the notification and activity types before
        // refreshList requests the first page.
        presenter.initQuery();
        refreshList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // Clearing the flag before the request makes further footer callbacks during this load
            // do nothing.
            if (hasMore) {
                hasMore = false;
                // No cursor is passed here; the presenter reuses the rowNum it set from the last
                // row of the previous page.
                presenter.loadNotifyList();
            }
        });

        binding.swipeRefresh.setOnRefreshListener(() -> refreshList());
        adapter.setOnContentClickListener(new NotifyAdapter.ContentClickListener() {
            @Override
            public void onContentClick(int position, NotifyDTO item) {
                presenter.onNotifyClick(item);
            }

            @Override
            public void onContentLongClick(int position, NotifyDTO item) {
                showDeleteConfirm(position, item);
            }
        });
    }

    private void showDeleteConfirm(int position, NotifyDTO item) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.core_confirm_delete)
                .setPositiveButton(R.string.core_confirm, (dialog, which) -> presenter.deleteNotify(position, item))
                .setNegativeButton(R.string.core_cancel, null)
                .show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showNotifyList(List<NotifyDTO> data) {
        // A refresh starts with the spinner on, so the first page after it replaces the list,
        // while pages reached through load-more are appended.
        if (binding.swipeRefresh.isRefreshing()) {
            notifies.clear();
        }
        binding.swipeRefresh.setRefreshing(false);
        notifies.addAll(data);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        hasMore = false;
        binding.swipeRefresh.setRefreshing(false);
        // No-more state: spinner hidden and the end-of-list text shown in the footer.
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateFooter();
    }

    @Override
    public void showLoadMore() {
        // Loading state: the footer shows its progress bar while a page request runs.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateFooter();
    }

    @Override
    public void showWaitMore() {
        hasMore = true;
        // Waiting state: progress hidden and hasMore set, so the next footer callback loads
        // another page.
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateFooter();
    }

    private void updateFooter() {
        // The footer is hidden whenever the swipe spinner is on, so only one loading indicator
        // shows.
        if (binding.swipeRefresh.isRefreshing()) {
            loadingBinding.getRoot().setVisibility(View.GONE);
        } else {
            loadingBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void refreshList() {
        binding.swipeRefresh.setRefreshing(true);
        // Row number 0 makes the presenter reset its cursor and load from the top.
        presenter.loadMore(new BigInteger("0"));
    }

    @Override
    public void openChat(String creator, String name) {
        // Opens a private RongIM conversation with the notification's creator id and the display
        // name the presenter looked up.
        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, creator, name);
    }

    @Override
    public void openWebPage(String activityUrl) {
        // Routes to the shared web screen, passing the activity URL under the web_home_url key.
        ARouter.getInstance()
                .build("/core/web")
                .withString("web_home_url", activityUrl)
                .navigation();
    }

    @Override
    public void openNearbyLoan() {
        ARouter.getInstance().build("/client/nearbyloan").navigation();
    }

    @Override
    public void removeItem(int position) {
        // Removes by index from the list backing the adapter and redraws through the wrapper.
        notifies.remove(position);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
