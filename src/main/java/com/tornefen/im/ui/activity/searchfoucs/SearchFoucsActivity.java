/*
 * Screen that searches for people, pages through the results and follows or unfollows them. The
 * toolbar search action turns on the swipe spinner and asks the presenter for the first page. The
 * presenter answers with addOrderData plus one of the footer-state methods, and whether the
 * spinner is on decides if results replace the list or are appended to it. The load-more footer
 * asks for a page only while canLoadMore is true: setWaitMoreView sets it, and the footer listener
 * clears it before each request. Follow and unfollow requests arrive from list rows as FoucsEvent
 * bus messages.
 */
package com.tornefen.im.ui.activity.searchfoucs;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.im.R;
import com.tornefen.im.adapter.SearchFriendAdapter;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.ImActivitySearchFoucsBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询并关注朋友
 */

@Route(path = "/im/searchFoucs")
public class SearchFoucsActivity extends BaseActivity<SearchFoucsPresenter> implements SearchFoucsContract.View2 {

    private ImActivitySearchFoucsBinding binding;
    private LoadingBinding loadingBinding;
    private LoadMoreWrapper loadMoreWrapper;
    private SearchFriendAdapter adapter;
    /**
     * The adapter and wrapper are built on this list, so results reach the screen only by mutating
     * this same instance and then notifying the wrapper.
     */
    private List<FriendDTO> friends;
    /**
     * Gate for the load-more footer: true only after a full page arrives, false once a page
     * request starts or when no more data is expected.
     */
    private boolean canLoadMore = false;

    @Override
    protected void injectComponent() {
        createActivityComponent().injectSearchFoucs(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_search_foucs, null, false);
        // The footer view is inflated without a parent so the load-more wrapper can host it as its
        // own row.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.searchTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.searchTitle.toolbar.inflateMenu(R.menu.im_menu_search);
        // The pull gesture is turned off, but the spinner is still driven in code and acts as the
        // "first page in progress" flag that addOrderData and updateLoadingView read.
        binding.srlRoot.setEnabled(false);
    }

    @Override
    protected void initView() {
        super.initView();
        friends = new ArrayList<>();
        adapter = new SearchFriendAdapter(activity, R.layout.im_item_search_friend, friends);
        // The wrapper appends the footer row after the adapter's items, so data changes are
        // announced through the wrapper rather than the inner adapter.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A staggered grid with one column lays the rows out as a plain vertical list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxToolbar.navigationClicks(binding.searchTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);

        binding.searchTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.search) {
                // The spinner must be on before the request, because addOrderData clears old
                // results only while it is refreshing; without it a new search would be appended
                // to the previous one.
                binding.srlRoot.setRefreshing(true);
                // The keyword is trimmed but not checked, so an empty string is sent as-is and the
                // presenter still starts from cursor 0.
                presenter.searchFriends(binding.searchTitle.etSearch.getText().toString().trim());
            }
            // Returns true for every menu item, so all menu clicks are reported as handled, not
            // only the search item.
            return true;
        });

        binding.srlRoot.setOnRefreshListener(() -> {
            refreshFriends();
        });

        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (canLoadMore) {
                // The flag is cleared before the request, so later footer binds while this page is
                // loading start no duplicate request; only setWaitMoreView turns it back on.
                canLoadMore = false;
                presenter.loadMore();
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens the details screen for the user id of the tapped row.
                openUserDetails(friends.get(position).getUserId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        //事件监听 区别多个观察者
        RxBus.getDefault().toObserverable(FoucsEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> FoucsEvent.ADD == event.getCmd())
                .subscribe(event -> presenter.focusFriend(event), onError);

        // This is a second subscription to the same event type, filtered by command. ADD goes
        // straight to the presenter, while REMOVE first asks for confirmation. bindToLifecycle
        // ends both subscriptions with the activity.
        RxBus.getDefault().toObserverable(FoucsEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> FoucsEvent.REMOVE == event.getCmd())
                .subscribe(event -> confirmRemove(event), onError);
    }



    /**
     * Routes to the user details screen with the id passed under the key friendId.
     */
    private void openUserDetails(BigInteger friendId) {
        ARouter.getInstance()
                .build("/im/UserDetails")
                .withObject("friendId", (Object) friendId)
                .navigation();
    }

    /**
     * The unfollow request is sent only from the positive button; cancel just closes the dialog.
     */
    private void confirmRemove(FoucsEvent event) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.im_confirm_remove_focus)
                .setPositiveButton(R.string.core_confirm,
                        (dialog, which) -> presenter.unfocusFriend(event))
                .setNegativeButton(R.string.core_cancel, null)
                .show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The swipe spinner is stopped here too, so that a finished or failed request does not
        // leave it running.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void addOrderData(List<FriendDTO> friendDTOs) {
        // A running spinner marks a first-page load, so old rows are dropped; otherwise the page
        // is appended. Example: 20 rows are shown, and a load-more returning 20 gives 40 rows,
        // while a new search returning 5 gives 5 rows.
        if (binding.srlRoot.isRefreshing()) {
            friends.clear();
        }
        // The spinner is turned off after the check, so later pages for the same query are
        // appended.
        binding.srlRoot.setRefreshing(false);
        friends.addAll(friendDTOs);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreView() {
        canLoadMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        // The footer is shown or hidden based on the spinner, which was just turned off here.
        updateLoadingView();
    }

    @Override
    public void setHaveMoreView() {
        // Shown when a page request starts; canLoadMore is left as the footer listener set it.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingView();
    }

    @Override
    public void setWaitMoreView() {
        // Re-arms the footer after a full page, so the next time the footer is bound the following
        // page is requested.
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingView();
    }

    @Override
    public void updataFriendStatus(Integer status, int position, FriendDTO friendDTO) {
        // The DTO is changed in place and written back at the position carried by the event, so
        // that position has to still point at the same row when the reply arrives.
        friendDTO.setFollowStatus(status);
        friends.set(position, friendDTO);
        loadMoreWrapper.notifyItemChanged(position);
    }

    private void refreshFriends() {
        binding.srlRoot.setRefreshing(true);
        // Restarts paging from cursor 0; the presenter keeps the last search keyword, so this
        // reloads the same search.
        presenter.loadFriends(new BigInteger("0"));
    }

    private void updateLoadingView() {
        // The footer is hidden while the first-page spinner is showing, so the two loading
        // indicators never appear together.
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }
}
