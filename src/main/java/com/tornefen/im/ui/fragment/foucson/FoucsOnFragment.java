/*
 * Shows followed users as a pull-to-refresh, single-column list with a load-more footer and hands
 * every request to the presenter, which answers with showFriends and one of the footer-state
 * methods. The canLoadMore flag lets the load-more listener ask for at most one page after each
 * showLoadMoreWait. Follow and unfollow requests arrive as FoucsEvent objects on RxBus and are
 * kept only when their tag equals this fragment's title; an unfollow is confirmed in a dialog
 * first. Tapping a row opens the user details route.
 */
package com.tornefen.im.ui.fragment.foucson;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.im.R;
import com.tornefen.im.adapter.FoucsFriendAdapter;
import com.tornefen.im.base.BaseFragment;
import com.tornefen.im.binding.FocusRecyclerBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class FoucsOnFragment extends BaseFragment<FoucsOnPresenter> implements FoucsOnContract.View2 {

    private FocusRecyclerBinding binding;
    private LoadingBinding loadingBinding;

    /**
     * Backing list shared with the adapter; it is changed in place and the wrapper notified, never
     * replaced, so the adapter keeps seeing the same data.
     */
    private List<FriendDTO> friends;
    private FoucsFriendAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Only showLoadMoreWait sets it true, and the listener clears it before calling loadMore, so
     * repeated footer binds during one request ask for the next page only once.
     */
    private boolean canLoadMore = false;

    /**
     * Taken from the fragment_title argument; given to the adapter and compared with each event
     * tag so that only events meant for this instance are handled.
     */
    private String title;

    public static FoucsOnFragment newInstance(Bundle args) {
        FoucsOnFragment fragment = new FoucsOnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        title = args.getString("fragment_title");
    }

    @Override
    protected void injectComponent() {
        createFragmentComponent().injectFoucsOn(this);
    }

    @Override
    protected View createView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_fragment_foucs_recycler, null, false);
        // Inflated with no parent because it is attached later as the wrapper's footer in
        // initData.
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
        friends = new ArrayList<>();
        adapter = new FoucsFriendAdapter(context, R.layout.im_item_foucs_friend, friends, title);
        // The wrapper adds the footer after the adapter's rows, so change notifications go to the
        // wrapper.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(loadMoreWrapper);
        // The first load goes through loadFriends so the refreshing flag is set and showFriends
        // replaces, rather than appends.
        loadFriends();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Invoked when the footer is reached; without the flag check a short list would request
        // again every time the footer binds.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (canLoadMore) {
                canLoadMore = false;
                presenter.loadMore();
            }
        });

        binding.swipeRefresh.setOnRefreshListener(this::loadFriends);

        // 关注朋友
        RxBus.getDefault().toObserverable(FoucsEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(foucsEvent -> foucsEvent.getTag().equals(title))
                .filter(foucsEvent -> FoucsEvent.ADD == foucsEvent.getCmd())
                .subscribe(foucsEvent -> presenter.followFriend(foucsEvent), onError);

        // 取消关注朋友
        RxBus.getDefault().toObserverable(FoucsEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).filter(foucsEvent -> foucsEvent.getTag().equals(title))
                .filter(foucsEvent -> FoucsEvent.REMOVE == foucsEvent.getCmd())
                .subscribe(this::confirmRemoveFocus, onError);

        // 点击条目，打开用户详情
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is used directly as an index into friends.
                FriendDTO dto = friends.get(position);
                openUserDetails(dto.getUserId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void openUserDetails(BigInteger friendId) {
        ARouter.getInstance()
                .build("/im/UserDetails")
                .withObject("friendId", (Object) friendId)
                .navigation();
    }

    private void confirmRemoveFocus(FoucsEvent foucsEvent) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.im_confirm_remove_focus)
                .setPositiveButton(R.string.core_confirm, (dialog, which) -> presenter.unfollowFriend(foucsEvent))
                .setNegativeButton(R.string.core_cancel, null).show();
    }

    /**
     * Also stops the swipe spinner whenever the base class hides its loading indicator.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showFriends(List<FriendDTO> friends) {
        // A running refresh spinner marks a first-page load, so old rows are dropped; e.g. 30
        // shown plus a refresh returning 20 leaves 20, while a load-more returning 20 leaves 50.
        if (binding.swipeRefresh.isRefreshing()) {
            this.friends.clear();
        }
        // Cleared after the check above, so a later page in the same session is appended.
        binding.swipeRefresh.setRefreshing(false);
        this.friends.addAll(friends);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        // Clearing the flag stops further page requests until a refresh sets showLoadMoreWait
        // again.
        canLoadMore = false;
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateLoadingVisibility();
    }

    @Override
    public void showHasMore() {
        // Called from the presenter's onStart, while a first load may still show the refresh
        // spinner; updateLoadingVisibility then keeps the footer hidden.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingVisibility();
    }

    @Override
    public void showLoadMoreWait() {
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingVisibility();
    }

    @Override
    public void updateFollowStatus(Integer status, int position, FriendDTO friendDTO) {
        // The same DTO instance is changed and stored back, then only that row is redrawn.
        friendDTO.setFollowStatus(status);
        friends.set(position, friendDTO);
        loadMoreWrapper.notifyItemChanged(position);
    }

    /**
     * The footer is hidden while the pull-to-refresh spinner runs, so only one loading indicator
     * is visible at a time.
     */
    private void updateLoadingVisibility() {
        if (binding.swipeRefresh.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    private void loadFriends() {
        // Must be set before the request so showFriends sees a refresh and clears the list.
        binding.swipeRefresh.setRefreshing(true);
        presenter.loadFriends(new BigInteger("0"));
    }
}
