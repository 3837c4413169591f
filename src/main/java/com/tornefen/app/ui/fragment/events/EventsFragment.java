/*
 * Shows platform events in a single-column list with a toolbar title, a back arrow and a loading
 * footer, filled page by page by EventsPresenter. refreshData marks the swipe layout as refreshing
 * and reloads from minId 0. It runs from initViews, from a pull to refresh, and from each
 * OnMainRefreshEvent on RxBus. The presenter replies with showList followed by showWaitMore or
 * showNoMore, and showList replaces rather than appends while the layout is refreshing. hasMore
 * gates the footer's load-more request, a tap opens the item's activity URL in the web route, and
 * the back arrow posts a BackEvent.
 */
package com.tornefen.app.ui.fragment.events;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.adapter.EventsAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.DefaultLoadingBinding;
import com.tornefen.app.databinding.FragmentEventsBinding;
import com.tornefen.app.ui.fragment.events.EventsContract.EventsView;
import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能 平台活动 ui
 */

public class EventsFragment  extends BaseFragment<EventsPresenter> implements EventsView{

    private FragmentEventsBinding binding;
    /**
     * Footer view inflated with no parent so LoadMoreWrapper can host it; the show* callbacks
     * rewrite its progress bar and text.
     */
    private DefaultLoadingBinding loadingBinding;
    
    /**
     * Set only by showWaitMore and cleared by showNoMore or a page request; it stops the footer
     * from requesting again after the last page.
     */
    private boolean hasMore = false ;
    
    private LoadMoreWrapper<EventsDTO> loadMoreWrapper ;
    
    private EventsAdapter adapter ;
    
    /**
     * Backing list shared with EventsAdapter: showList mutates it, and tap positions index into
     * it.
     */
    private List<EventsDTO> eventList ;
    
	public static EventsFragment newInstance() {
		EventsFragment fragment = new EventsFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}
	
    
    @Override
    protected void initInjector() {
    	buildFragmentComponent().inject(this);
    }

	
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.default_loading, null, false);
        return binding.getRoot() ;
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setSwipeColor(binding.srlRoot);
		binding.viewTitle.title.setText(R.string.platform_events);
		binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		
		eventList = new ArrayList<>();
		
		adapter = new EventsAdapter(context, R.layout.item_events, eventList);
		
		loadMoreWrapper = new LoadMoreWrapper<>(adapter);
		
		loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
		
		// A span count of one makes the staggered grid a single vertical column.
		binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
		
		binding.rvContent.setAdapter(loadMoreWrapper);
		
		// The first page is requested only after the wrapper is attached, so showList has a list
		// and an adapter to update.
		refreshData();
		
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Back is not handled here; a BackEvent is posted on RxBus for its listeners.
		binding.viewTitle.toolbar.setNavigationOnClickListener(v->RxBus.getDefault().post(new BackEvent()));
		
		binding.srlRoot.setOnRefreshListener(()->refreshData());
		
		// The flag is cleared before the request, so later footer callbacks during the request do
		// nothing; showWaitMore sets it again only after a full page.
		loadMoreWrapper.setOnLoadMoreListener(()->{
			if(hasMore){
				hasMore = false ;
				presenter.loadMore();
			}
		});
		
		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
					int position) {
				return false;
			}
			
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Opens the URL carried by the item directly, with no presenter request.
				showDetailUrl(eventList.get(position).getActivityUrl());
			}
		});
		
		// Any OnMainRefreshEvent reloads the list, and the subscription is dropped at
		// DESTROY_VIEW, when the view it refreshes goes away.
		RxBus.getDefault().toObserverable(OnMainRefreshEvent.class)
		.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
		.subscribe(event->refreshData(), onError);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Besides the base loading state, this also stops the swipe spinner.
		binding.srlRoot.setRefreshing(false);
	}
	
	@Override
	public void showList(List<EventsDTO> data) {
		// A refreshing layout means this page answers refreshData, so old rows are dropped: 20
		// shown plus a reload of 20 gives 20, not 40.
		if(binding.srlRoot.isRefreshing()){
			eventList.clear();
		}
		// Cleared before the presenter's following showWaitMore or showNoMore, so
		// updateLoadingVisibility then shows the footer.
		binding.srlRoot.setRefreshing(false);
		eventList.addAll(data);
		loadMoreWrapper.notifyDataSetChanged();
	}

	@Override
	public void showNoMore() {
		hasMore = false ;
		binding.srlRoot.setRefreshing(false);
		loadingBinding.progressBar.setVisibility(View.GONE);
		loadingBinding.loadingText.setText(R.string.load_no_more);
		updateLoadingVisibility();
	}


	@Override
	public void showHaveMore() {
		// Called from the presenter's onStart; during refreshData the layout is refreshing, so the
		// footer stays hidden.
		loadingBinding.progressBar.setVisibility(View.VISIBLE);
		loadingBinding.loadingText.setText(R.string.load_have_more);
		updateLoadingVisibility();
	}


	@Override
	public void showWaitMore() {
		hasMore = true ;
		loadingBinding.progressBar.setVisibility(View.GONE);
		loadingBinding.loadingText.setText(R.string.load_wait_more);
		updateLoadingVisibility();
	}


	@Override
	public void showDetailUrl(String url) {
		// Opens the /core/web route with the URL, a localized title and the title bar turned on.
		ARouter.getInstance().build("/core/web")
		.withString("web_home_url", url)
		.withString("web_title_name", getString(R.string.events_details))
		.withBoolean("web_title_show", true)
		.navigation();
	}


	private void refreshData(){
		binding.srlRoot.setRefreshing(true);
		// minId 0 restarts paging from the beginning.
		presenter.reloadFrom(new BigInteger("0"));
	}

	/**
	 * Hides the footer whenever the swipe spinner is up, so only one loading indicator shows at a
	 * time.
	 */
	private void updateLoadingVisibility(){
		if(binding.srlRoot.isRefreshing()){
			loadingBinding.rootLayout.setVisibility(View.GONE);
		}else{
			loadingBinding.rootLayout.setVisibility(View.VISIBLE);
		}
	}

	
}
