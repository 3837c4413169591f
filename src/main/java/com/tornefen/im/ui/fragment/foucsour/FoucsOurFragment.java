/*
 * Shows the user's followed friends in a pull-to-refresh list with a load-more footer, acting as
 * the view for FoucsPresenterImpl. A refresh turns on the swipe indicator and asks the presenter
 * for the first page, and the presenter answers with appendFriends followed by one footer method.
 * The refreshing flag decides whether that page replaces the list and whether the footer is shown.
 * Follow and unfollow requests arrive as FoucsEvent messages on RxBus tagged with this fragment's
 * title, and removals need confirmation in a dialog.
 */
package com.tornefen.im.ui.fragment.foucsour;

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

public class FoucsOurFragment extends  BaseFragment<FoucsPresenterImpl> implements FoucsOurContract.FoucsView{

    private FocusRecyclerBinding binding;

    /**
     * Backing list shared with the adapter; it is changed in place, so rows only redraw after the
     * wrapper is notified.
     */
    private List<FriendDTO> friends;

    private FoucsFriendAdapter adapter;

    /**
     * Read from the "fragment_title" argument, then passed to the adapter and used to pick out
     * this fragment's FoucsEvents.
     */
    private String title;

    private LoadingBinding loadingBinding;

    private LoadMoreWrapper loadMoreWrapper;

    /**
     * Starts false, so scrolling to the footer sends no request before the first page arrives.
     */
    private boolean canLoadMore=false;


    public static FoucsOurFragment newInstance(Bundle bundle){
        FoucsOurFragment fragment=new FoucsOurFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        title=bundle.getString("fragment_title");
    }

    @Override
    protected void injectComponent() {
        createFragmentComponent().injectFoucsOur(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // Both layouts are inflated without a parent. The loading layout becomes the load-more
        // footer in initData and is not part of the returned view.
        binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_fragment_foucs_recycler, null, false);
        loadingBinding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle state) {
        super.initViews(state);
        setSwipeColor(binding.swipeRefresh);
    }

    @Override
    protected void initData() {
        super.initData();
        friends=new ArrayList<>();
        // The adapter and the footer wrapper must exist before initListeners runs, because it
        // attaches listeners to both.
        adapter=new FoucsFriendAdapter(context,R.layout.im_item_foucs_friend,friends,title);
        loadMoreWrapper=new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A one-column vertical staggered grid lays the rows out as a plain vertical list.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(loadMoreWrapper);
        // The first page is requested as a refresh, so the swipe indicator shows and appendFriends
        // treats the result as a replacement.
        refreshFriends();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        loadMoreWrapper.setOnLoadMoreListener(()->{
            // Only showWaitMore sets this flag, after a full page, and sending a request or
            // showNoMore clears it. Until then, scrolling the footer into view sends no request.
            if(canLoadMore){
                canLoadMore=false;
                presenter.loadMore();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(()->{
            refreshFriends();
        });
        // Each fragment instance reacts only to events whose tag equals its own title, and the
        // subscription ends when the view is destroyed. ADD events are followed at once.
        RxBus.getDefault().toObserverable(FoucsEvent.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter( event -> event.getTag().equals(title))
                .filter( event -> FoucsEvent.ADD==event.getCmd())
                .subscribe(event -> presenter.follow(event),onError);
        // REMOVE events do not unfollow directly; they first open a confirmation dialog.
        RxBus.getDefault().toObserverable(FoucsEvent.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter( event -> event.getTag().equals(title))
                .filter( event -> FoucsEvent.REMOVE==event.getCmd())
                .subscribe(event -> showRemoveDialog(event),onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position indexes friends directly, so the list and the adapter
                // positions must stay in step.
                openUserDetail(friends.get(position).getUserId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }

    /**
     * Opens the user detail route with the friend's id as an object extra.
     */
    private void openUserDetail(BigInteger friendId) {
        ARouter.getInstance()
                .build("/im/UserDetails")
                .withObject("friendId",friendId)
                .navigation();
    }

    private void showRemoveDialog(FoucsEvent event){
        new AlertDialog.Builder(context)
                .setTitle(R.string.im_confirm_remove_focus)
                .setPositiveButton(R.string.core_confirm,(dialog, id)->{
                    presenter.unfollow(event);
                })
                .setNegativeButton(R.string.core_cancel,  null)
                .show();

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void appendFriends(List<FriendDTO> friendDTO) {
        // The refreshing flag marks the first page after refreshFriends. For example, with 35 rows
        // shown, a refresh that returns 20 clears the list so it holds just those 20, while later
        // pages arrive with the flag off and are added to the end.
        if(binding.swipeRefresh.isRefreshing()){
            friends.clear();
        }
        // Clearing the flag here, before the presenter's footer call, lets updateLoadingVisibility
        // show the footer again.
        binding.swipeRefresh.setRefreshing(false);
        friends.addAll(friendDTO);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        // Stops scroll-triggered loads. The presenter's error path also lands here, so a failed
        // page ends paging until the next refresh.
        canLoadMore=false;
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateLoadingVisibility();

    }

    @Override
    public void showHasMore() {
        // Called from the request's onStart. During a refresh the swipe indicator is still on, so
        // the footer stays hidden.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateLoadingVisibility();
    }

    @Override
    public void showWaitMore() {
        // Re-arms the load-more listener for one more request.
        canLoadMore=true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateLoadingVisibility();

    }

    @Override
    public void updateFollowStatus(Integer status, int position, FriendDTO friendDTO) {
        // Sets the new status on the event's DTO, stores it back at the event's position and
        // redraws only that row through the wrapper.
        friendDTO.setFollowStatus(status);
        friends.set(position,friendDTO);
        loadMoreWrapper.notifyItemChanged(position);
    }

    // The load-more footer stays hidden while pull-to-refresh is running
    private void updateLoadingVisibility(){
        if(binding.swipeRefresh.isRefreshing()){
            loadingBinding.root.setVisibility(View.GONE);
        }else{
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    private void refreshFriends() {
        // The flag must be set before the request because appendFriends and
        // updateLoadingVisibility both read it when the answer comes back.
        binding.swipeRefresh.setRefreshing(true);
        // A minId of 0 restarts paging from the beginning.
        presenter.loadFriends(new BigInteger("0"));
    }
}
