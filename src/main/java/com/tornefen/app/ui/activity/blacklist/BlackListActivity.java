/*
 * Shows a paged, searchable list of users from the blacklist endpoint, with an intro notice, an
 * empty-state message and a load-more footer. The recycler's adapter is nested three deep:
 * BlackListAdapter over userList, inside EmptyWrapper, inside LoadMoreWrapper. The presenter
 * answers each load with notifyAdapter and one of three footer-state calls. The swipe layout's
 * refreshing flag marks a fresh load, so it decides whether rows replace or extend the list.
 * canLoadMore lets scrolling start only one page request at a time.
 */
package com.tornefen.app.ui.activity.blacklist;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.adapter.BlackListAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.AppBlackListBinding;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.databinding.LoadingBinding;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/blackList")
public class BlackListActivity extends BaseActivity<BlackListPresenter> implements BlackListContract.View2 {

    private AppBlackListBinding binding;
    private BlackListAdapter adapter;
    /**
     * The adapter was built over this exact list, so it is changed in place and never reassigned.
     */
    private List<UserInfoDTO> userList;
    /**
     * Footer view handed to LoadMoreWrapper. The three footer-state methods switch its progress
     * bar and text.
     */
    private LoadingBinding loadingBinding;

    private LoadMoreWrapper loadMoreWrapper;
    private EmptyWrapper emptyWrapper;

    /**
     * Only setWaitMoreView, reached after a full page, sets this to true. The load-more listener
     * clears it before requesting, so repeated footer callbacks cannot send duplicate requests.
     */
    private boolean canLoadMore = false;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_black_list, null, false);
        // Inflated without a parent so LoadMoreWrapper can attach it as its footer later.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.title.setText("黑名单列表");
        setSwipeColor(binding.srlRoot);
        setupBlackDecText();
    }

    private void setupBlackDecText() {
        StringBuilder sb = new StringBuilder();
        sb.append("金融贷款从业者不诚信行为展示列表").append(WebConstants.LINE_SEPARATOR)
                .append("曝光不靠谱的行业人").append(WebConstants.LINE_SEPARATOR)
                .append("警示、规避跳单等不诚信行为 ").append(WebConstants.LINE_SEPARATOR)
                .append("维护贷款同行自身权益 ").append(WebConstants.LINE_SEPARATOR)
                .append("规范行业良性机制").append(WebConstants.LINE_SEPARATOR)
                .append("倡导诚信交易，让诚信的人有更多的单子做").append(WebConstants.LINE_SEPARATOR)
                .append("让不诚信的人寸步难行");
        binding.tvBlackDec.setText(sb.toString());
    }

    @Override
    protected void initViews() {
        super.initViews();
        userList = new ArrayList<>();
        adapter = new BlackListAdapter(activity, R.layout.app_item_black_list, userList);
        // The wrapping order matters: EmptyWrapper shows the empty view when the list is empty,
        // and LoadMoreWrapper adds the footer around that.
        emptyWrapper = new EmptyWrapper(adapter);
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        emptyWrapper.setEmptyView(createEmptyView());

        loadMoreWrapper = new LoadMoreWrapper(emptyWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // The outermost wrapper is the one attached, so changes must be announced through
        // loadMoreWrapper.
        binding.rvContent.setAdapter(loadMoreWrapper);

        // The pull gesture is turned off, but the refreshing indicator is still set in code by
        // loadFirstPage and search, and notifyAdapter reads it.
        binding.srlRoot.setEnabled(false);
        // The first page is requested only after the adapter chain is attached, so the results
        // have a list to land in.
        loadFirstPage();
    }


    private View createEmptyView() {
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setText("哎呦，大家信用还不错哦~");
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(15f);
        // Fills the recycler area in both directions so the gravity setting can center the
        // message.
        view.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        RxToolbar.navigationClicks(binding.viewTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(ignored -> onBackPressedSupport(), onError);

        // Flipping the flag before calling the presenter means the next footer callback does
        // nothing until setWaitMoreView allows it again.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (canLoadMore) {
                canLoadMore = false;
                presenter.loadUsers();
            }
        });

        // Each refresh event reloads from the first page with the indicator on, so the result
        // replaces the current rows.
        RxSwipeRefreshLayout.refreshes(binding.srlRoot)
                .compose(bindToLifecycle())
                .subscribe(ignored -> loadFirstPage(), onError);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The indicator is turned on before the search so notifyAdapter clears the old rows
        // instead of appending. The text is trimmed, and an empty string is passed on as the
        // search content. Results are observed on the main thread because the handler touches
        // views.
        RxView.clicks(binding.viewTitleSearch.tvSearch)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    binding.srlRoot.setRefreshing(true);
                    presenter.search(binding.viewTitleSearch.etSearch.getText().toString().trim());
                }, onError);

        // Tapping the notice hides it and reveals the list.
        RxView.clicks(binding.tvLook)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    binding.llRoot.setVisibility(View.VISIBLE);
                    binding.llNotify.setVisibility(View.GONE);
                }, onError);

    }

    @Override
    public void notifyAdapter(List<UserInfoDTO> users) {
        // The refreshing flag must be read before it is reset on the next line. A load started by
        // loadFirstPage or search clears the list first, and a load-more result is appended. For
        // example, 20 rows followed by a load-more of 20 rows gives 40, and a search that returns
        // 5 rows then leaves 5.
        if (binding.srlRoot.isRefreshing())
            userList.clear();
        binding.srlRoot.setRefreshing(false);
        userList.addAll(users);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // hideLoading also stops the refresh indicator, so a finished or failed load never leaves
        // it spinning.
        binding.srlRoot.setRefreshing(false);
    }

    @Override
    public void setNoMoreView() {
        // This stops further load-more requests until a later full page calls setWaitMoreView.
        canLoadMore = false;
        binding.srlRoot.setRefreshing(false);
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        updateFooterVisibility();
    }

    @Override
    public void setHaveMoreView() {
        // Called when a request starts; it leaves canLoadMore unchanged.
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        updateFooterVisibility();
    }

    @Override
    public void setWaitMoreView() {
        // Only here can scrolling trigger the next page.
        canLoadMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        updateFooterVisibility();
    }

    private void updateFooterVisibility() {
        // The footer is hidden while the top indicator spins, so two loading signs never show
        // together. On a fresh load the start-of-request state keeps it hidden. After
        // notifyAdapter clears the flag, the wait-more state shows it, and setNoMoreView clears
        // the flag before calling here, so the footer is shown.
        if (binding.srlRoot.isRefreshing()) {
            loadingBinding.root.setVisibility(View.GONE);
        } else {
            loadingBinding.root.setVisibility(View.VISIBLE);
        }
    }

    private void loadFirstPage() {
        // The indicator goes on before the request so notifyAdapter treats the result as a
        // replacement. A cursor of 0 asks for the first page.
        binding.srlRoot.setRefreshing(true);
        presenter.loadFrom(new BigInteger("0"));
    }

}
