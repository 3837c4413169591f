/*
 * Shows a single-column list of users that can be searched, paged, followed and unfollowed, and
 * passes each user action to SearchFriendPresenter, which answers through the View2 methods. The
 * swipe-refresh indicator also marks when the list should be replaced: addOrderData clears
 * friendList only while the indicator is showing. Search and refresh therefore replace the rows,
 * while recommendations and load-more pages are appended. canLoadMore controls the load-more
 * footer and is re-opened only through setWaitMoreView. Follow and unfollow requests arrive as
 * FoucsEvent messages on RxBus, not from listeners set up in this class.
 */
package com.tornefen.im.ui.activity.searchfriend;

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
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.im.R;
import com.tornefen.im.binding.ImActivitySearchFriendBinding;
import com.tornefen.im.adapter.SearchFriendHasMobileAdapter;
import com.tornefen.im.base.BaseActivity;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/im/SearchFriend")
public class SearchFriendActivity extends BaseActivity<SearchFriendPresenter> implements SearchFriendContract.View2 {

    private ImActivitySearchFriendBinding binding;
    private LoadingBinding loadingBinding;
    private SearchFriendHasMobileAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Backing list shared with the adapter; it is changed in place and then announced through
     * loadMoreWrapper, so the adapter always reads the current rows.
     */
    private List<FriendDTO> friendList;
    /**
     * Set true only by setWaitMoreView and cleared before each load-more request, so repeated
     * end-of-list callbacks start one request until the next full page arrives.
     */
    private boolean canLoadMore = false;

    @Override
    protected void injectComponent() {
        // Fills the presenter field, which initView dereferences to load recommendations.
        createActivityComponent().injectSearchFriend(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_search_friend, null, false);
        // Inflated without a parent because initView hands its root to loadMoreWrapper as the
        // footer view; initView relies on this binding already existing.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceStete) {
        super.handleSavedState(savedInstanceStete);
        setSwipeColor(binding.srlRoot);
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleBar.title.setText(R.string.im_add_contacts);
        // The pull gesture is switched off, so the indicator is only turned on in code by the
        // search actions and refreshFriends, and its state decides whether addOrderData clears the
        // list.
        binding.srlRoot.setEnabled(false);
    }

    @Override
    protected void initView() {
        super.initView();
        friendList = new ArrayList<>();
        adapter = new SearchFriendHasMobileAdapter(activity, R.layout.im_item_search_focus_friend, friendList);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One span laid out vertically gives a plain single-column list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The RecyclerView gets the wrapper rather than the adapter so the footer follows the
        // rows, which is why change notifications go to loadMoreWrapper.
        binding.rvContent.setAdapter(loadMoreWrapper);
        // The first content is recommendations; they are appended because the indicator is off at
        // this point.
        presenter.loadRecommendFriends();
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxToolbar.navigationClicks(binding.titleBar.toolbar)
                .compose(bindToLifecycle())
                .subscribe(v -> onBackPressedSupport(), onError);
        RxToolbar.itemClicks(binding.titleBar.toolbar)
                .compose(bindToLifecycle())
                .filter(item -> item.getItemId() == R.id.search)
                .subscribe(item -> {
                    // Turning the indicator on before searching makes addOrderData replace the
                    // rows instead of appending, and the recommendation label is hidden because
                    // the list will no longer hold recommendations.
                    binding.srlRoot.setRefreshing(true);
                    binding.tvRecommend.setVisibility(View.GONE);
                    presenter.searchFriends(binding.searchRealTitle.etSearch.getText().toString().trim());
                }, onError);
        binding.srlRoot.setOnRefreshListener(() -> refreshFriends());
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (canLoadMore) {
                // Cleared before the request so further end-of-list callbacks are ignored until
                // the presenter reports a full page through setWaitMoreView.
                canLoadMore = false;
                presenter.loadMoreFriends();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position indexes friendList directly to find the user id.
                openUserDetails(friendList.get(position).getUserId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // ADD events are followed at once, while REMOVE events below first ask for confirmation.
        RxBus.getDefault().toObserverable(FoucsEvent.class)
                .compose(bindToLifecycle())
                .filter(foucsEvent -> FoucsEvent.ADD == foucsEvent.getCmd())
                .subscribe(foucsEvent -> presenter.followFriend(foucsEvent), onError);
        RxBus.getDefault().toObserverable(FoucsEvent.class)
                .compose(bindToLifecycle())
                .filter(foucsEvent -> FoucsEvent.REMOVE == foucsEvent.getCmd())
                .subscribe(obj -> showRemoveFocusDialog(obj), onError);
        // throttleFirst drops taps within 2000 ms of the last accepted one: taps at 0 ms and 1500
        // ms start one search, and a tap at 2100 ms starts another.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.searchRealTitle.tvSearch)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    binding.srlRoot.setRefreshing(true);
                    binding.tvRecommend.setVisibility(View.GONE);
                    presenter.searchFriends(binding.searchRealTitle.etSearch.getText().toString().trim());
                }, onError);

    }

    private void openUserDetails(BigInteger friendId) {
        // The id travels as an object extra under the key "friendId".
        ARouter.getInstance().build("/im/UserDetails").withObject("friendId", friendId).navigation();
    }

    private void showRemoveFocusDialog(FoucsEvent event) {
        // Only the positive button unfollows; the cancel button has a null listener, so it just
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.im_confirm_remove_focus)
                .setPositiveButton(R.string.core_confirm, (dialog, which) -> presenter.unfollowFriend(event))
                .setNegativeButton(R.string.core_cancel, null)
                .show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe indicator so it does not keep spinning after loading ends.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void addOrderData(List<FriendDTO> dataList) {
        // Example: a search turns the indicator on, so its 20 results replace the old rows; a
        // load-more page arrives with the indicator off and is added after them.
        if (binding.srlRoot.isRefreshing()) {
            friendList.clear();
        }
        // Switched off after the check so the next batch is appended.
        binding.srlRoot.setRefreshing(false);
        friendList.addAll(dataList);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreView() {
        // The indicator is stopped before updateLoadMoreView runs, so the no-more footer is shown
        // rather than hidden.
        canLoadMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateLoadMoreView();
    }

    @Override
    public void setHaveMoreView() {
        // canLoadMore is left as is; during a search or refresh the indicator is still on, so
        // updateLoadMoreView hides this footer.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadMoreView();
    }

    @Override
    public void setWaitMoreView() {
        // The only place that re-opens load-more.
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadMoreView();
    }

    @Override
    public void isRecommend() {
        binding.tvRecommend.setVisibility(View.VISIBLE);
    }

    @Override
    public void updataFriendStatus(Integer status, int position, FriendDTO dto) {
        // Changes the event's DTO, stores it at the event's position and redraws just that row
        // through the wrapper.
        dto.setFollowStatus(status);
        friendList.set(position, dto);
        loadMoreWrapper.notifyItemChanged(position);
    }

    private void refreshFriends() {
        binding.srlRoot.setRefreshing(true);
        // Restarts paging from id 0 but keeps the search text held in the presenter's query, so a
        // refresh repeats the last search.
        presenter.loadFriendsFrom(new BigInteger("0"));
    }

    // The footer is hidden while the pull-to-refresh indicator is showing
    private void updateLoadMoreView() {
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }
}
