/*
 * Shows a paged list of loan orders with pull-to-refresh, load-more paging, a sort popup and a
 * filter drawer, and leaves all querying to the presenter. createContentView inflates four
 * bindings. The BaseActivity hooks then set up the toolbar, drawer and popups, build the adapter
 * chain, load the first page and wire the clicks. Sort and filter controls only write criteria
 * into the presenter. A reload first turns on the refresh indicator, and showData treats that
 * indicator as the signal to clear the list before appending. The presenter then calls a
 * footer-state method, and that call sets hasMore to allow or block the next load-more request.
 */
package com.tornefen.crm.ui.activity.loanmanagement;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.event.OnLoanListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.CrmPopSortLoanManagementBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.tornefen.crm.databinding.DrawerFilterLoanManagementBinding;
import com.tornefen.crm.databinding.LoanManagementBinding;
import com.tornefen.crm.adapter.LoanManageAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/crm/loanmanagement")

public class LoanManagementActivity extends BaseActivity<LoanManagementPresenter> implements LoanManagementContract.LoanManagementViewContract {

    /**
     * Bindings for the main screen, the sort popup and the filter drawer, all inflated in
     * createContentView; the other hooks read them, so createContentView must run first.
     */
    private LoanManagementBinding activityBinding;
    private CrmPopSortLoanManagementBinding sortPopupBinding;
    private DrawerFilterLoanManagementBinding filterDrawerBinding;

    private PopupWindow sortPopup;
    private LoanManageAdapter loanAdapter;
    /**
     * Footer row shown by loadMoreWrapper; its progress bar and text reflect the paging state set
     * by the three footer-state methods.
     */
    private DefaultLoadingBinding loadingBinding;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Backing list handed to loanAdapter; it is filled and cleared only here, followed by
     * notifyDataSetChanged on the wrapper, and item-click positions index straight into it.
     */
    private List<LoanDTO> loanList;
    private int filterPosition;
    private PopupWindow filterPopup;
    private TimePickerView datePicker;

    private static final int DATE_PICKER_START = 2;
    private static final int DATE_PICKER_END = 3;
    /**
     * Allows a load-more fetch only after setWaitMoreView (a full page arrived); it is cleared
     * before each fetch, so repeated load-more callbacks send at most one request until the next
     * full page.
     */
    private boolean hasMore = false;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectLoanManagementActivity(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; the popup and drawer roots are attached later through
        // PopupWindow and addHeaderView.
        activityBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_loan_management, null, false);
        sortPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_sort_loan_management, null, false);
        filterDrawerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_drawer_filter_loan_management, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(activityBinding.swipeRefresh);
        activityBinding.searchTitle.title.setText("搜索贷款订单");
        activityBinding.searchTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        activityBinding.searchTitle.toolbar.inflateMenu(R.menu.crm_menu_add);
        // The filter form is placed as the NavigationView header, so the whole drawer content
        // comes from filterDrawerBinding.
        activityBinding.navigationView.addHeaderView(filterDrawerBinding.getRoot());
        // The filter drawer cannot be swiped open; it is opened from code only
        activityBinding.drawerLayout.setDrawerLockMode(1);
        initPopupWindows();
        filterDrawerBinding.tvCustomerCreateTimeStart.setSelected(true);
    }

    private void initPopupWindows() {
        // The sort popup covers the screen; tapping its flBottom area, or new data arriving in
        // showData, dismisses it.
        sortPopup = new PopupWindow(sortPopupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setPopupProperties(sortPopup);

        // The date picker popup takes the full width from CUtils.getPoint and a height of 210 dp
        // converted to pixels.
        Point point = CUtils.getPoint();
        datePicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        filterPopup = new PopupWindow(datePicker.rootView, point.x, DensityUtils.dp2px(activity, 210f));
        setPopupProperties(filterPopup);
    }

    /**
     * Shared popup setup: focusable so the popup takes key input, touchable, and not dismissed by
     * outside touches.
     */
    private void setPopupProperties(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        loanList = new ArrayList<>();
        loanAdapter = new LoanManageAdapter(activity, R.layout.crm_item_loan_management, loanList);
        // The wrapper appends the loadingBinding footer after the loan rows and fires the
        // load-more listener, so it, not loanAdapter, must be set on the RecyclerView and
        // notified.
        loadMoreWrapper = new LoadMoreWrapper(loanAdapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One span in a vertical staggered grid gives a single column list.
        activityBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        activityBinding.recyclerView.setAdapter(loadMoreWrapper);
        reloadLoans();
    }

    /**
     * Turning the indicator on before refreshList is what makes showData clear old rows and keeps
     * the footer hidden; without it a reload would append to the previous results.
     */
    private void reloadLoans() {
        activityBinding.swipeRefresh.setRefreshing(true);
        presenter.refreshList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        bindFilterEvents();
        activityBinding.searchTitle.toolbar.setNavigationOnClickListener(view -> finish());
        activityBinding.searchTitle.toolbar.setOnMenuItemClickListener(item -> {
            openLoanPage();
            return true;
        });

        activityBinding.swipeRefresh.setOnRefreshListener(this::reloadLoans);
        // hasMore is cleared before fetching so a second trigger while the request runs sends
        // nothing.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (hasMore) {
                hasMore = false;
                presenter.fetchLoans();
            }
        });
        loanAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail page for the tapped row's customerLoanInfoId.
                openLoanDetails(loanList.get(position).getCustomerLoanInfoId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // throttleFirst passes the first click and drops any further clicks within the next 2000
        // ms; most click streams below use the same window.
        RxView.clicks(sortPopupBinding.flBottom).compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> hidePopupWindow());

        // Two subscriptions listen on the title, so one click runs both showSortPopup and
        // openSearchPage.
        RxView.clicks(activityBinding.searchTitle.title).compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showSortPopup());

        RxView.clicks(activityBinding.searchTitle.title).compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> openSearchPage());

        // Not throttled, so each click calls showSortPopup.
        RxView.clicks(activityBinding.sortText).compose(this.bindToLifecycle())
                .subscribe(o -> showSortPopup());

        RxView.clicks(activityBinding.filterText).compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> openFilterDrawer());

        // Any OnLoanListRefreshEvent posted on the bus reloads the list from the first page. This
        // subscription is tied to the activity lifecycle.
        RxBus.getDefault().toObserverable(OnLoanListRefreshEvent.class).compose(this.bindToLifecycle()).subscribe(event -> reloadLoans(), onError);

        // Restores full opacity when the date picker closes, undoing the 0.4 dim applied in
        // showPopupAtBottom.
        filterPopup.setOnDismissListener(() -> backgroundAlpha(1));

        bindSortOptions();
    }

    private void openLoanDetails(BigInteger customerLoanInfoId) {
        // The id travels as an Object under the key "id_biginteger"; the detail route must read
        // that same key.
        ARouter.getInstance().build("/crm/loandetails").withObject("id_biginteger", (Object) customerLoanInfoId).navigation();
    }

    private void openLoanPage() {
        ARouter.getInstance().build("/crm/loan").navigation();
    }

    private void openSearchPage() {
        ARouter.getInstance().build("/crm/searchloan").navigation();
    }

    private void bindSortOptions() {
        RxView.clicks(sortPopupBinding.createTimeAscRow)
                .compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> sortAscending(), onError);

        RxView.clicks(sortPopupBinding.createTimeDescRow)
                .compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> sortDescending(), onError);
    }


    /**
     * Sets both order and sort field, marks the matching check icon, and reloads from the first
     * page with the new ordering.
     */
    private void sortAscending() {
        presenter.setOrder("asc");
        presenter.setSort("createTime");
        sortPopupBinding.createTimeAscIcon.setVisibility(View.VISIBLE);
        sortPopupBinding.createTimeDescIcon.setVisibility(View.GONE);
        reloadLoans();
    }

    private void sortDescending() {
        presenter.setOrder("desc");
        presenter.setSort("createTime");
        sortPopupBinding.createTimeAscIcon.setVisibility(View.GONE);
        sortPopupBinding.createTimeDescIcon.setVisibility(View.VISIBLE);
        reloadLoans();
    }

    private void showSortPopup() {
        // Drops below tabLayout with a 10 px vertical offset.
        sortPopup.showAsDropDown(activityBinding.tabLayout, 0, 10);
    }

    private void openFilterDrawer() {
        // Because initData locks the drawer against swiping, this and closeFilterDrawer are the
        // only ways to open and close it.
        activityBinding.drawerLayout.openDrawer(GravityCompat.END);
    }

    private void closeFilterDrawer() {
        activityBinding.drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Shows the popup at the bottom center over drawerLayout, dims the screen to 40 %, and records
     * in filterPosition which date field (DATE_PICKER_START or DATE_PICKER_END) opened it.
     */
    private void showPopupAtBottom(PopupWindow popup, int position) {
        popup.showAtLocation(activityBinding.drawerLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
        this.filterPosition = position;
    }

    /**
     * The refresh indicator marks a first-page result: it is switched off and the list is cleared
     * before appending, while load-more pages keep the flag off and accumulate. For example, a
     * refresh returning 20 rows gives 20, and the next page of 20 gives 40. The presenter calls
     * this before any footer-state method, so the flag is already off when updateLoadMoreView
     * runs.
     */
    @Override
    public void showData(List<LoanDTO> data) {
        if (activityBinding.swipeRefresh.isRefreshing()) {
            activityBinding.swipeRefresh.setRefreshing(false);
            loanList.clear();
        }
        hidePopupWindow();
        loanList.addAll(data);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void hidePopupWindow() {
        sortPopup.dismiss();
    }

    /**
     * Called for a short page; clears hasMore and stops any refresh, so updateLoadMoreView then
     * shows the footer with the no-more text.
     */
    @Override
    public void setNoMoreView() {
        hasMore = false;
        activityBinding.swipeRefresh.setRefreshing(false);
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多了...");
        updateLoadMoreView();
    }

    /**
     * Called when a request starts; leaves hasMore unchanged, and during a refresh the footer
     * stays hidden.
     */
    @Override
    public void setHaveMoreView() {
        loadingBinding.pbLoad.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
        updateLoadMoreView();
    }

    /**
     * Called for a full page; arms hasMore so the next footer bind triggers fetchLoans.
     */
    @Override
    public void setWaitMoreView() {
        hasMore = true;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
        updateLoadMoreView();
    }

    // The footer stays hidden while the pull-to-refresh indicator is showing
    private void updateLoadMoreView() {
        if (activityBinding.swipeRefresh.isRefreshing()) {
            loadingBinding.rootLayout.setVisibility(View.GONE);
        } else {
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deselects every status option and clears the status in the query; the cast picks the Integer
     * overload argument type.
     */
    private void resetStatusFilter() {
        filterDrawerBinding.tvApplying.setSelected(false);
        filterDrawerBinding.tvSuccess.setSelected(false);
        filterDrawerBinding.tvFailed.setSelected(false);
        presenter.setLoanStatus((Integer) null);
    }

    /**
     * Deselects every type option and clears the type name in the query.
     */
    private void resetTypeFilter() {
        filterDrawerBinding.tvTypeCar.setSelected(false);
        filterDrawerBinding.tvTypeHouse.setSelected(false);
        filterDrawerBinding.tvTypeAccumulationFund.setSelected(false);
        filterDrawerBinding.tvTypeOther.setSelected(false);
        filterDrawerBinding.tvTypePolicy.setSelected(false);
        presenter.setLoanTypeName(null);
    }

    private void bindFilterEvents() {
        // Status and type are written to the presenter as soon as they are tapped, so confirm only
        // needs to push the trimmed min and max amounts, as strings, before reloading.
        RxView.clicks(filterDrawerBinding.btnSure)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    presenter.setMinLoanMoney(filterDrawerBinding.etMin.getText().toString().trim());
                    presenter.setMaxLoanMoney(filterDrawerBinding.etMax.getText().toString().trim());
                    KeyboardUtils.hideSoftInput(activity);
                    closeFilterDrawer();
                    reloadLoans();
                }, onError);
        // Resets the fields and all criteria in the presenter but does not reload; the list
        // changes on the next confirm or refresh.
        RxView.clicks(filterDrawerBinding.btnReset)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    filterDrawerBinding.etMin.setText("");
                    filterDrawerBinding.etMax.setText("");
                    presenter.setMinLoanMoney(filterDrawerBinding.etMin.getText().toString().trim());
                    presenter.setMaxLoanMoney(filterDrawerBinding.etMax.getText().toString().trim());
                    resetStatusFilter();
                    resetTypeFilter();
                }, onError);

        // Each type option is single-select: resetTypeFilter clears all the others first, and the
        // option's visible text becomes the type name in the query.
        RxView.clicks(filterDrawerBinding.tvTypeCar)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    resetTypeFilter();
                    filterDrawerBinding.tvTypeCar.setSelected(true);
                    presenter.setLoanTypeName(filterDrawerBinding.tvTypeCar.getText().toString().trim());
                }, onError);
        RxView.clicks(filterDrawerBinding.tvTypeHouse)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    resetTypeFilter();
                    filterDrawerBinding.tvTypeHouse.setSelected(true);
                    presenter.setLoanTypeName(filterDrawerBinding.tvTypeHouse.getText().toString().trim());
                }, onError);
        RxView.clicks(filterDrawerBinding.tvTypeAccumulationFund)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    resetTypeFilter();
                    filterDrawerBinding.tvTypeAccumulationFund.setSelected(true);
                    presenter.setLoanTypeName(filterDrawerBinding.tvTypeAccumulationFund.getText().toString().trim());
                }, onError);
        RxView.clicks(filterDrawerBinding.tvTypeOther)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    resetTypeFilter();
                    filterDrawerBinding.tvTypeOther.setSelected(true);
                    presenter.setLoanTypeName(filterDrawerBinding.tvTypeOther.getText().toString().trim());
                }, onError);
        RxView.clicks(filterDrawerBinding.tvTypePolicy)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    resetTypeFilter();
                    filterDrawerBinding.tvTypePolicy.setSelected(true);
                    presenter.setLoanTypeName(filterDrawerBinding.tvTypePolicy.getText().toString().trim());
                }, onError);

        RxView.clicks(filterDrawerBinding.tvTypeCar)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    resetTypeFilter();
                    filterDrawerBinding.tvTypeCar.setSelected(true);
                    presenter.setLoanTypeName(filterDrawerBinding.tvTypeCar.getText().toString().trim());
                }, onError);

        // Status options are single-select and send 1 for tvApplying, 2 for tvSuccess and 3 for
        // tvFailed.
        RxView.clicks(filterDrawerBinding.tvApplying)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    resetStatusFilter();
                    filterDrawerBinding.tvApplying.setSelected(true);
                    presenter.setLoanStatus(1);
                }, onError);
        RxView.clicks(filterDrawerBinding.tvSuccess)
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    resetStatusFilter();
                    filterDrawerBinding.tvSuccess.setSelected(true);
                    presenter.setLoanStatus(2);
                }, onError);
        RxView.clicks(filterDrawerBinding.tvFailed)
                .compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    resetStatusFilter();
                    filterDrawerBinding.tvFailed.setSelected(true);
                    presenter.setLoanStatus(3);
                }, onError);

        // Both date fields open the same filterPopup, each passing its own position constant.
        RxView.clicks(filterDrawerBinding.tvCustomerCreateTimeStart)
                .compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showPopupAtBottom(filterPopup, DATE_PICKER_START), onError);
        RxView.clicks(filterDrawerBinding.tvCustomerCreateTimeEnd)
                .compose(this.bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showPopupAtBottom(filterPopup, DATE_PICKER_END), onError);
    }

}
