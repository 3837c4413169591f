/*
 * Shows a paged list of loan targets with pull-to-refresh and a load-more footer, and opens the
 * create and detail screens through ARouter routes. The presenter fills the list through
 * notifyAdapter and then sets one footer state. The swipe-refresh spinner also marks that a
 * first-page reload is running, so notifyAdapter clears old rows only then. hasMore gates
 * load-more requests, and needRefresh reloads the list when the user returns.
 */
package com.tornefen.crm.ui.activity.target;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.TargetDTO;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.ActivityTargetBinding;
import com.tornefen.crm.adapter.TargetAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.ui.activity.target.TargetContract.TargetView;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/target")
public class TargetActivity extends BaseActivity<TargetListPresenter> implements TargetView {

	private ActivityTargetBinding binding;

	private LoadingBinding loadingBinding;

	private TargetAdapter adapter;

	/**
	 * This is the same list object the adapter renders, so it is cleared and appended in place and
	 * never replaced.
	 */
	private List<TargetDTO> targetList;

	private LoadMoreWrapper loadMoreWrapper;

	/**
	 * True only after setWaitMoreView. It is cleared when a load-more starts or the end is
	 * reached, so reaching the footer cannot start a second request while one is pending.
	 */
	private boolean hasMore = false;
	
	/**
	 * Set just before navigating to another screen; onResume then reloads once and clears it.
	 */
	private boolean needRefresh = false;

	@Override
	protected void injectDependencies() {
		getActivityComponent().injectTargetActivity(this);
	}

	@Override
	protected View createContentView() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_target, null, false);
		// Inflated without a parent; its root becomes the load-more footer view in initView.
		loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
		return binding.getRoot();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		binding.includedTitle.tvTitle.setText(R.string.crm_title_target);
		binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
		binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_create_target);
		setSwipeColor(binding.srlRoot);
	}

	@Override

	protected void initView() {
		super.initView();
		targetList = new ArrayList<>();
		adapter = new TargetAdapter(activity, R.layout.crm_item_target, targetList);
		loadMoreWrapper = new LoadMoreWrapper(adapter);
		loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
		// A vertical staggered grid with one span lays the items out as a single column.
		binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		binding.rvContent.setAdapter(loadMoreWrapper);
		// The first load starts only after targetList and the wrapper exist, because notifyAdapter
		// writes into that list.
		reloadTargets();
	}

	@Override
	protected void initListener() {
		super.initListener();
		(RxToolbar.navigationClicks(binding.includedTitle.toolbar)).compose(this.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				onBackPressedSupport();
			}
		},onError);
		// Only the create-target menu item passes the filter; other items are ignored.
		RxToolbar.itemClicks(binding.includedTitle.toolbar).compose(TargetActivity.this.<MenuItem>bindToLifecycle()).filter(new Predicate<MenuItem>() {
			@Override
			public boolean test(MenuItem menuItem) throws Exception {
				return menuItem.getItemId() == R.id.target;
			}
		}).subscribe(new Consumer<MenuItem>() {
			@Override
			public void accept(MenuItem menuItem) throws Exception {
				openCreateTarget();
			}
		});
		RxSwipeRefreshLayout.refreshes(binding.srlRoot).compose(this.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				reloadTargets();
			}
		},onError);
		loadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				if (hasMore) {
					// Clearing the flag before the request blocks repeated triggers until the
					// presenter reports setWaitMoreView again.
					hasMore = false;
					presenter.loadMore();
				}
			}
		});
		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
				openTargetDetail(targetList.get(position).getLoanTargetId());
            }
			@Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
	}
	private void openTargetDetail(BigInteger targetId){
		// The detail screen may change the target, so returning here reloads the list.
		needRefresh = true;
		ARouter.getInstance().build("/crm/targetdetails")
		.withObject("loan_target_id", targetId).navigation();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(needRefresh){
			reloadTargets();
			needRefresh = false;
		}
	}

	private void openCreateTarget() {
		needRefresh = true;
		ARouter.getInstance().build("/crm/createtarget").navigation();
	}

	// Reloads the list from the first page
	private void reloadTargets() {
		// The spinner must be on before the request, because notifyAdapter uses it to decide
		// whether to drop the old rows.
		binding.srlRoot.setRefreshing(true);
		presenter.loadTargetsFrom(new BigInteger("0"));
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		binding.srlRoot.setRefreshing(false);
	}
	@Override
	public void setNoMoreView() {
		hasMore = false;
		// Stopping the spinner first lets updateFooterVisibility show the footer. For example, a
		// failed first-page load ends with a visible no-more footer.
		binding.srlRoot.setRefreshing(false);
		loadingBinding.progressBar.setVisibility(View.GONE);
		loadingBinding.loadingText.setText(R.string.core_load_no_more);
		updateFooterVisibility();
	}

	@Override
	public void setWaitMoreView() {
		// Re-arms the load-more listener; the presenter calls this when a page came back full.
		hasMore = true;
		loadingBinding.progressBar.setVisibility(View.GONE);
		loadingBinding.loadingText.setText(R.string.core_load_wait_more);
		updateFooterVisibility();
	}

	@Override
	public void setHaveMoreView() {
		// The presenter calls this when a request starts. During a first-page reload the spinner
		// is on, so the footer stays hidden.
		loadingBinding.progressBar.setVisibility(View.VISIBLE);
		loadingBinding.loadingText.setText(R.string.core_load_have_more);
		updateFooterVisibility();
	}

	private void updateFooterVisibility() {
		// Hides the footer while the pull-to-refresh spinner runs, so only one loading indicator
		// shows.
		if (binding.srlRoot.isRefreshing()) {
			loadingBinding.root.setVisibility(View.GONE);
		} else {
			loadingBinding.root.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void notifyAdapter(List<TargetDTO> targets) {
		// Rows are replaced only during a first-page reload and appended otherwise. For example, a
		// reload of 20 rows clears the list and adds 20, and the next full page brings it to 40.
		if (binding.srlRoot.isRefreshing()) {
			targetList.clear();
		}
		binding.srlRoot.setRefreshing(false);
		targetList.addAll(targets);
		loadMoreWrapper.notifyDataSetChanged();
	}

}
