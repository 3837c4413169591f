/*
 * Shows a paged list of users with follow and unfollow actions in a pull-to-refresh RecyclerView,
 * acting as the view for FoucsBePresenter. initData wraps the item adapter in a LoadMoreWrapper
 * whose footer is the loading layout and starts a first load; the presenter answers with
 * showFriends and one footer-state callback. Follow and unfollow requests arrive as FoucsEvents on
 * the RxBus and are matched by this fragment's title; unfollow is confirmed first. The canLoadMore
 * flag gates footer scrolls into presenter requests.
 */
package com.tornefen.im.ui.fragment.foucsbe;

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

public class FoucsBeFragment extends BaseFragment<FoucsBePresenter> implements FoucsBeContract.FoucsView {
   /**
    * Footer layout whose root is handed to the LoadMoreWrapper; its progress bar and text change
    * with each paging state.
    */
   private LoadingBinding loadingBinding;
   private FocusRecyclerBinding listBinding;
   private FoucsFriendAdapter friendAdapter;
   /**
    * Backing list shared with friendAdapter; it is changed in place and the wrapper notified, so
    * it must not be swapped for a new list.
    */
   private List<FriendDTO> friends;
   private LoadMoreWrapper loadMoreAdapter;
   /**
    * Set true only by showWaitingMore and cleared before each load-more request, so reaching the
    * footer triggers at most one request until the presenter reports a full page.
    */
   private boolean canLoadMore=false;


    public static FoucsBeFragment newInstance(Bundle arguments) {
        FoucsBeFragment fragment  = new FoucsBeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    private String title;
    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // The title is the routing tag: it goes to the adapter and is compared with each
        // FoucsEvent tag in initListeners.
        title = arguments.getString("fragment_title");
    }

    @Override
    protected void injectComponent() {
        createFragmentComponent().injectFoucsBe(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts are inflated without a parent; only the list root is returned, while the
        // loading root becomes the adapter footer in initData.
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.im_fragment_foucs_recycler,null,false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.core_default_loading,null,false);
        return listBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setSwipeColor(listBinding.swipeRefresh);
    }

    @Override
    protected void initData() {
        super.initData();
        friends = new ArrayList<>();
        friendAdapter = new FoucsFriendAdapter(context, R.layout.im_item_foucs_friend,friends,title);
        loadMoreAdapter = new LoadMoreWrapper<>(friendAdapter);
        loadMoreAdapter.setLoadMoreView(loadingBinding.getRoot());
        // A one-column staggered grid lays rows out as a plain vertical list.
        listBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        listBinding.recyclerView.setAdapter(loadMoreAdapter);
        // Loading starts only after the adapter is attached, so showFriends has an adapter to
        // notify.
        loadData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        loadMoreAdapter.setOnLoadMoreListener(()->{
            if(canLoadMore) {
                // Cleared before the call so repeated footer callbacks during the request do not
                // start duplicate page loads.
                canLoadMore = false;
                presenter.loadMoreFriends();
            }
        });
        // A pull reloads from the first page; showFriends drops the old rows because the refresh
        // indicator is on.
        listBinding.swipeRefresh.setOnRefreshListener(()->loadData());
        // Both bus subscriptions end when the view is destroyed; only events tagged with this
        // fragment's title and the ADD command reach followFriend.
        RxBus.getDefault().toObserverable(FoucsEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(event -> event.getTag().equals(title))
                .filter(event->FoucsEvent.ADD ==  event.getCmd())
                .subscribe(event ->presenter.followFriend(event),onError);

        // REMOVE events go through a confirmation dialog before the presenter unfollows.
        RxBus.getDefault().toObserverable(FoucsEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(event -> event.getTag().equals(title))
                .filter(event->FoucsEvent.REMOVE ==  event.getCmd())
                .subscribe(event ->confirmRemove(event),onError);

        friendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position comes from the item adapter, which indexes the same friends list.
                openUserDetails(friends.get(position).getUserId());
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
                .withObject("friendId",friendId)
                .navigation();
    }

    private void confirmRemove(FoucsEvent event) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.im_confirm_remove_focus)
                .setPositiveButton(R.string.core_confirm,(dialog, which) -> presenter.unfollowFriend(event))
                .setNegativeButton(R.string.core_cancel,null)
                .show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh spinner along with the base loading indicator.
        listBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showFriends(List<FriendDTO> list) {
        // Rows are cleared only while the refresh indicator is on, which loadData sets, so
        // load-more pages append instead. Example: after two pages of 20 rows, a refresh returning
        // 20 rows leaves 20, not 60.
        if (listBinding.swipeRefresh.isRefreshing())
            friends.clear();
        listBinding.swipeRefresh.setRefreshing(false);
        friends.addAll(list);
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMoreData() {
        // Stops further footer-triggered requests until a later full page calls showWaitingMore.
        canLoadMore = false;
        listBinding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateLoadingVisibility();
    }

    @Override
    public void showHasMoreData() {
        // Shown when a request starts, with the spinner visible.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingVisibility();
    }

    @Override
    public void showWaitingMore() {
        // Re-arms the footer listener after a full page.
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingVisibility();
    }

    @Override
    public void updateFollowStatus(Integer followStatus,int position,FriendDTO dto) {
        // The event's dto is changed in place and stored at position, which must be a valid index
        // into friends or set throws; only that row is redrawn.
        dto.setFollowStatus(followStatus);
        friends.set(position,dto);
        loadMoreAdapter.notifyItemChanged(position);
    }

    // The load-more footer stays hidden while the pull-to-refresh indicator is showing.
    private void updateLoadingVisibility() {
        if (listBinding.swipeRefresh.isRefreshing())
            loadingBinding.root.setVisibility(View.GONE);
        else
            loadingBinding.root.setVisibility(View.VISIBLE);
    }


    private void loadData() {
        // The indicator is turned on first because showFriends relies on it to clear old rows;
        // minId 0 requests the first page.
        listBinding.swipeRefresh.setRefreshing(true);
        presenter.loadFriendsFrom(new BigInteger("0"));
    }
}
