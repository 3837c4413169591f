/*
 * Shows a two-column staggered grid of DiyDTO items that DiyPresenter fetches page by page, with a
 * footer that reports the loading state. initViews builds the list, the adapter and the
 * LoadMoreWrapper, then calls resetAndLoad. resetAndLoad marks the swipe layout as refreshing and
 * asks the presenter to reload from minId 0. The presenter answers through showList and then
 * either showWaitMore or showNoMore, and showList uses the refreshing flag to decide whether to
 * replace or append rows. The footer requests another page only while hasMore is set, and tapping
 * an item opens its details.
 */
package com.tornefen.app.ui.fragment.diy;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.adapter.DiyAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.DiyBinding;
import com.tornefen.app.ui.fragment.diy.DiyContract.DiyView;
import com.tornefen.basic.dto.DiyDTO;
import com.tornefen.core.databinding.LoadingBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能 DIY fragment 
 */

public class DIYFragment extends BaseFragment<DiyPresenter> implements DiyView,MultiItemTypeAdapter.OnItemClickListener{

    /**
     * Bundle key for the promote type int, which initViews reads and openDetails forwards as
     * "type".
     */
    private static final String KEY_TYPE ="data";
    private DiyBinding binding;
    /**
     * Footer view whose progress bar and text are rewritten by the show* callbacks.
     */
    private LoadingBinding loadingBinding;
    
    /**
     * Set only by showWaitMore and cleared by showNoMore or a page request, so a scroll to the
     * footer requests a page only after a full page arrived.
     */
    private boolean hasMore = false ;
    
    private LoadMoreWrapper<DiyDTO> loadMoreWrapper ;
    
    private DiyAdapter adapter ;
    
    /**
     * Backing list shared with DiyAdapter: showList mutates it, and onItemClick indexes it by
     * position.
     */
    private List<DiyDTO> diyList ;
    
	public static DIYFragment newInstance(Bundle arguments) {
		DIYFragment fragment = new DIYFragment();
		fragment.setArguments(arguments);
		return fragment;
	}
	
    
    @Override
    protected void initInjector() {
    	buildFragmentComponent().inject(this);
    }

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_fragment_d_i_y, container, false);
        // Inflated with no parent and not attached, because LoadMoreWrapper takes it as its footer
        // view in initViews.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.core_default_loading, null, false);
        return binding.getRoot() ;
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The pull gesture is switched off here, and the refresh state is set in code by
		// resetAndLoad.
		binding.swipeRefresh.setEnabled(false);
		setSwipeColor(binding.swipeRefresh);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		
		// Must run before resetAndLoad so the first query carries the promote type; a missing key
		// gives 0.
		presenter.setPromoteType(getArguments().getInt(KEY_TYPE));
		
		diyList = new ArrayList<>();
		
		adapter = new DiyAdapter(context, R.layout.app_item_diy, diyList);
		
		loadMoreWrapper = new LoadMoreWrapper<>(adapter);
		
		loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
		
		binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
		
		binding.recyclerView.setAdapter(loadMoreWrapper);
		
		resetAndLoad();
		
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// The flag is cleared before the request, so footer callbacks that arrive while a page is
		// in flight do nothing; showWaitMore sets it again only after a full page.
		loadMoreWrapper.setOnLoadMoreListener(()->{
			if(hasMore){
				hasMore = false ;
				presenter.loadMore();
			}
		});
		
		// Each refresh event restarts paging from minId 0, and the subscription is bound to the
		// fragment lifecycle.
		RxSwipeRefreshLayout.refreshes(binding.swipeRefresh)
				.compose(this.<Object>bindToLifecycle())
				.subscribe(obj->resetAndLoad(),onError);
		
		adapter.setOnItemClickListener(this);
	}

	
	@Override
	public void showList(List<DiyDTO> data) {
		// A refreshing layout means this page answers resetAndLoad, so old rows are dropped rather
		// than kept: 20 shown plus a reload of 20 gives 20, not 40.
		if(binding.swipeRefresh.isRefreshing()){
			diyList.clear();
		}
		// Cleared before the presenter calls showWaitMore or showNoMore, so
		// updateLoadingVisibility then shows the footer.
		binding.swipeRefresh.setRefreshing(false);
		diyList.addAll(data);
		// The wrapper is the adapter attached to the RecyclerView, so it is the one notified.
		loadMoreWrapper.notifyDataSetChanged();
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		binding.swipeRefresh.setRefreshing(false);
	}

	@Override
	public void showNoMore() {
		hasMore = false ;
		binding.swipeRefresh.setRefreshing(false);
		loadingBinding.progressBar.setVisibility(View.GONE);
		loadingBinding.loadingText.setText(R.string.core_load_no_more);
		updateLoadingVisibility();
	}


	@Override
	public void showHaveMore() {
		// Called from the presenter's onStart; during a reset the layout is refreshing, so the
		// footer stays hidden.
		loadingBinding.progressBar.setVisibility(View.VISIBLE);
		loadingBinding.loadingText.setText(R.string.core_load_have_more);
		updateLoadingVisibility();
	}


	@Override
	public void showWaitMore() {
		hasMore = true ;
		loadingBinding.progressBar.setVisibility(View.GONE);
		loadingBinding.loadingText.setText(R.string.core_load_wait_more);
		updateLoadingVisibility();
	}

	
	/**
	 * Hides the footer whenever the swipe spinner is up, so the two loading indicators do not show
	 * together.
	 */
	private void updateLoadingVisibility(){
		if(binding.swipeRefresh.isRefreshing()){
			loadingBinding.root.setVisibility(View.GONE);
		}else{
			loadingBinding.root.setVisibility(View.VISIBLE);
		}
	}
	
	private void resetAndLoad(){
		binding.swipeRefresh.setRefreshing(true);
		// minId 0 restarts paging from the beginning.
		presenter.reloadFrom(new BigInteger("0"));
	}


	@Override
	public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
			int position) {
		return false;
	}


	@Override
	public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
		// position is used directly as an index into diyList.
		openDetails(diyList.get(position));
	}
	
	private void openDetails(DiyDTO diy){
		// Sends the item's compose URL as "data", plus this fragment's title and type arguments,
		// to the /app/diydetails route.
		ARouter.getInstance().build("/app/diydetails")
		.withString("data", diy.getComposeUrl())
		.withString("title", getArguments().getString("title"))
		.withInt("type", getArguments().getInt(KEY_TYPE))
		.navigation();
	}
}
