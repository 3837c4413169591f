/*
 * Shows the current user's notifications in a single-column list with pull-to-refresh and a footer
 * that loads further pages. On setup it asks the presenter to set the query type and then loads
 * from row number zero. The presenter answers with showNotifies and one of the three load-state
 * methods, which update the notifies list and the footer binding. The loadingMore flag gates the
 * footer: showLoadWait sets it, and the load-more listener clears it before asking for the next
 * page. A tap goes to the presenter, while a long press asks for confirmation before deleting.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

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

public class BorrowingNotifyFragment extends BaseFragment<BorrowingNotifyPresenter>
        implements BorrowingNotifyContract.View2 {

    private SystemMessageRecyclerBinding binding;
    private LoadingBinding loadingBinding;
    private LoadMoreWrapper loadMoreWrapper;
    private NotifyAdapter adapter;

    /**
     * Passed to NotifyAdapter at setup and changed in place here; every change is followed by a
     * notify on loadMoreWrapper.
     */
    private List<NotifyDTO> notifies;

    /**
     * True only between showLoadWait and the next load-more callback, so each showLoadWait allows
     * at most one page request.
     */
    private boolean loadingMore = false;


    public static BorrowingNotifyFragment newInstance(Bundle bundle) {
        BorrowingNotifyFragment fragment = new BorrowingNotifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectComponent() {
        createFragmentComponent().injectBorrowingNotify(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts are inflated without a parent; the loading layout becomes the footer of
        // loadMoreWrapper in initData instead of part of this view tree.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.im_fragment_system_message_recycler, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.core_default_loading, null, false);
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

        // The list must exist before the adapter is built around it, and the wrapper must wrap
        // that adapter before it is set on the RecyclerView.
        notifies = new ArrayList<>();
        
        adapter = new NotifyAdapter(context, R.layout.im_item_notify, notifies);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL));
        binding.recyclerView.setAdapter(loadMoreWrapper);

        // initQueryType runs before loadData so that the first request already carries the user's
        // type. This order works because getCurrentUser emits synchronously, since
        // NotifyRepository uses Observable.just and nothing here switches threads.
        presenter.initQueryType();

        loadData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // The flag is cleared before calling the presenter, so repeated footer bindings while
            // a page is in flight do not send more requests.
            if (loadingMore) {
                loadingMore = false;
                presenter.loadNotifies();
            }
        });
        // A refresh restarts from row zero; showNotifies later sees the refresh spinner and drops
        // the old items.
        binding.swipeRefresh.setOnRefreshListener(this::loadData);
        adapter.setOnContentClickListener(new NotifyAdapter.ContentClickListener() {
            @Override
            public void onContentClick(int position, NotifyDTO item) {
                presenter.onNotifyClick(item);
            }

            @Override
            public void onContentLongClick(int position, NotifyDTO item) {
                confirmDelete(position, item);
            }
        });
    }

    /**
     * The delete only runs on the positive button. The position captured at long-press time is
     * passed through to removeNotify.
     */
    private void confirmDelete(int position, NotifyDTO item) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.core_confirm_delete)
                .setPositiveButton(R.string.core_confirm,
                        (dialog, which) -> presenter.deleteNotify(position, item))
                .setNegativeButton(R.string.core_cancel, null)
                .show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the refresh spinner, so a finished or failed load does not leave it spinning.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showNotifies(List<NotifyDTO> list) {
        // A running refresh means this is page one again, so old items are dropped; during
        // load-more the page is appended. The spinner is stopped only after this check, because
        // the check is what tells the two cases apart.
        if (binding.swipeRefresh.isRefreshing()) {
            notifies.clear();
        }
        binding.swipeRefresh.setRefreshing(false);
        notifies.addAll(list);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoadNoMore() {
        // No more pages: this disarms the load-more listener and shows the end-of-list text
        // without a progress bar.
        loadingMore = false;

        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);

        updateLoadMoreView();
    }

    @Override
    public void showLoadHaveMore() {
        // Called from the request's onStart, so the progress bar shows while a page is in flight.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);

        updateLoadMoreView();
    }

    @Override
    public void showLoadWait() {
        // Arms the load-more listener, so the next time the footer is bound the next page is
        // requested.
        loadingMore = true;

        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);

        updateLoadMoreView();
    }

    /**
     * Runs after every state change. showLoadNoMore stops the spinner first, so its footer is
     * shown, while showLoadHaveMore during a refresh hides the footer.
     */
    private void updateLoadMoreView() {
        /**
         * 下拉刷新 加载更多view不现实
         */
        if (binding.swipeRefresh.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        binding.swipeRefresh.setRefreshing(true);
        // Zero tells the presenter to start from the first page.
        presenter.loadNotifiesFrom(new BigInteger("0"));

    }

    @Override
    public void startConversation(String targetId, String title) {
        RongIM.getInstance().startConversation(
                context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    @Override
    public void openWebPage(String url) {
        // Opens the web screen through ARouter, passing the URL in the web_home_url extra.
        ARouter.getInstance()
                .build("/core/web")
                .withString("web_home_url", url)
                .navigation();
    }

    @Override
    public void openNearbyLoan() {
        ARouter.getInstance().build("/client/nearbyloan").navigation();
    }

    @Override
    public void removeNotify(int position) {
        // Removes by index, so the position must still fall inside the list or List.remove throws
        // IndexOutOfBoundsException.
        notifies.remove(position);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
