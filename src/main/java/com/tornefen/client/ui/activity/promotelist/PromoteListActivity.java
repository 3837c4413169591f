/*
 * Shows promotional events in a pull-to-refresh list with a load-more footer, and opens a tapped
 * event's URL through the web route. A refresh sets the swipe layout's refreshing flag and asks
 * the presenter to restart from minId 0. When rows arrive, addOrderData uses that flag to tell a
 * refresh, which replaces rows, from a load-more, which appends them. The presenter's
 * setNoMoreView, setHaveMoreView and setWaitMoreView callbacks set the footer text and the
 * waitingMore flag, and that flag gates the next load-more request. An app-wide OnMainRefreshEvent
 * triggers the same refresh as pulling down.
 */
package com.tornefen.client.ui.activity.promotelist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.client.R;
import com.tornefen.client.adapter.EventsAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.PromoteListBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.LoadingBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * @类名:PromoteListActivity
 * @文件名:PromoteListActivity
 * @功能:活动列表
*/
@Route(path = "/client/promotelist")
public class PromoteListActivity  extends BaseActivity<PromoteListPresenter> implements PromoteListContract.View2{

	/**
	 * Filled from the "data" intent extra by the router's generated injector.
	 */
	@Autowired(name = "data")
    public String index;
	
    private   List<EventsDTO>events; //活动列表
    private EventsAdapter adapter; // 活动列表适配器
    private  LoadMoreWrapper loadMoreWrapper;   //加载
    private LoadingBinding loadingBinding; // 自定义loading对象
    private PromoteListBinding binding;//视图绑定
    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Both layouts are inflated without a parent: the loading layout is handed to the
        // LoadMoreWrapper as its footer row rather than attached to the page.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.client_activity_promote_list, null, false);
        loadingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
	protected void initData(Bundle savedInstanceState) {
    	super.initData(savedInstanceState);
        binding.clientViewTitle.title.setText("活动中心");
        binding.clientViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        setSwipeColor(binding.srlRoot);

    }
    
    @Override
    protected void initView() {
        super.initView();
        // This same list object is read by the click listener and filled or cleared in place by
        // addOrderData.
        events = new ArrayList<>();
        adapter = new EventsAdapter(activity, R.layout.client_item_events, events);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // A staggered grid with a single span lays the events out as one vertical column.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The wrapper, not the inner adapter, is attached so the footer row is shown, which is why
        // later changes are notified on the wrapper.
        binding.rvContent.setAdapter(loadMoreWrapper);
        // The first page is requested as soon as the list is wired.
        refresh();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Toolbar back clicks are bound to the lifecycle, and stream errors go to the shared
        // onError handler.
        RxToolbar.navigationClicks(binding.clientViewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(v -> onBackPressedSupport(), onError);
        binding.srlRoot.setOnRefreshListener(this::refresh);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // The flag is true only after a full page, and it is cleared before the request.
            // Repeated end-of-list callbacks therefore send no extra request until the presenter
            // calls setWaitMoreView again.
            if (waitingMore) {
            	waitingMore = false;
            	presenter.loadEvents();// 加载更多
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Opens the URL already held on the tapped event, without another request.
				action2web(events.get(position).getActivityUrl());
			}
			
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
    	// Any OnMainRefreshEvent posted on the bus reloads the list from the start until the
    	// lifecycle ends the subscription.
    	RxBus.getDefault().toObserverable(OnMainRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> refresh(), onError);
    }
    
    /**
     * Set by setWaitMoreView and cleared by setNoMoreView or when a load-more request starts. It
     * is checked before each load-more request.
     */
    private boolean waitingMore = false;

    /**
     * Also stops the swipe spinner, so it does not keep spinning once loading ends.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.srlRoot.setRefreshing(false);
    }
    

    
    @Override
    public void addOrderData(List<EventsDTO>list) {
    	// The refreshing flag marks a reload. For example, with 20 rows shown, a pull-down that
    	// returns 20 rows leaves 20 rows rather than 40.
    	if (binding.srlRoot.isRefreshing()) {
            events.clear();
        }
        // The flag is cleared after the check, so later pages from load-more are appended.
        binding.srlRoot.setRefreshing(false);
        events.addAll(list);
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * Ends paging: with waitingMore false, further load-more callbacks do nothing until a refresh
     * brings a full page again.
     */
    @Override
    public void setNoMoreView() {
        waitingMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.client_load_no_more);
        toggleLoadingView();
    }

    /**
     * Called when a request starts. It shows the spinner footer and leaves waitingMore as it is.
     */
    @Override
    public void setHaveMoreView() {
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.client_load_have_more);
        toggleLoadingView();
    }

    /**
     * Arms the next load-more request after a full page.
     */
    @Override
    public void setWaitMoreView() {
        waitingMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.client_load_wait_more);
        toggleLoadingView();
    }

    @Override
    public void action2web(String url) {
        ARouter.getInstance()
                .build("/core/web")
                .withString("web_home_url", url)
                .withString("web_title_name", getString(R.string.client_events_details))
                .withBoolean("web_title_show", true)
                .navigation();
    }


    private void refresh() {
        // Set before the request so that addOrderData clears the old rows when the response
        // arrives.
        binding.srlRoot.setRefreshing(true);
        // A minId of 0 restarts the presenter's paging cursor.
        presenter.refresh(new BigInteger("0"));
    }


    /**
     * While the swipe spinner shows, the footer is hidden, so a refresh shows only one indicator.
     */
    private void toggleLoadingView() {
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

}
