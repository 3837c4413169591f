/*
 * Shows the open-sea customer list in a single-column RecyclerView, lets the user narrow it
 * through a full-screen filter popup, and routes taps to the customer detail, sharer record, call
 * history and convention web screens. The filter buttons only push choices into OpenSeaPresenter;
 * a request is sent only when the sure button, the switch button, a refresh or a successful
 * pick-up calls loadData. Results come back through showData, which refills the one list the
 * adapter shares, and through pickUpSuccess, which reloads. The lifecycle hooks depend on each
 * other in order: initData builds the popup from filterBinding, which createContentView inflates,
 * and initListener attaches to the adapter and wrappers that initView creates.
 */
package com.tornefen.crm.ui.activity.opensea;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.tornefen.basic.crm.event.OnOpenSeaPickUpEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.CrmOpenSeaListAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.OpenSeaBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.tornefen.crm.databinding.FilterOpenSeaBinding;
import com.tornefen.crm.databinding.CrmRecyclePoolFootBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 公海池列表
 */
@Route(path = "/crm/opensea")
public class OpenSeaActivity extends BaseActivity<OpenSeaPresenter> implements OpenSeaContract.View2 {
    private OpenSeaBinding binding;
    /**
     * Renders openSeaList. It is wrapped twice, first by headerFooterWrapper for the foot view and
     * then by loadMoreWrapper for the loading view. Only the outermost wrapper is set on the
     * RecyclerView, so change notifications go to loadMoreWrapper.
     */
    private CrmOpenSeaListAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private DefaultLoadingBinding loadingBinding;
    private CrmRecyclePoolFootBinding footBinding;
    private HeaderAndFooterWrapper headerFooterWrapper;

    /**
     * This is the same list instance the adapter holds. showData changes it in place instead of
     * reassigning it, and the item click handlers index into it by position.
     */
    private List<OpenSeaListDTO> openSeaList;
    /**
     * Gates the load-more listener. While it is false, reaching the loading view sends no request.
     */
    private boolean hasMore = false;
    /**
     * Built once in initFilterPopup and reused for every show, so selections made in its views
     * persist between openings.
     */
    private PopupWindow filterPopup;
    private FilterOpenSeaBinding filterBinding;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectOpenSeaActivity(this);
    }

    @Override
    protected View createContentView() {
        // Each layout is inflated with no parent and not attached. Only the main root is returned
        // as the content view; the loading and foot roots go to the adapter wrappers, and the
        // filter root becomes the popup content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_open_sea, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        footBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_recycle_pool_foot, null, false);
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_filter_open_sea, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Needs filterBinding, so createContentView must already have run.
        initFilterPopup();
        binding.title.setText("公海池");
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.toolbar.inflateMenu(R.menu.crm_menu_record);
        setSwipeColor(binding.swipeRefresh);
        // The pull gesture is turned off. The refresh indicator is still shown and hidden in code
        // by refreshList, showData and hideLoading.
        binding.swipeRefresh.setEnabled(false);
    }

    private void initFilterPopup() {
        // The popup is MATCH_PARENT in both directions so its rootView covers the screen. A tap
        // there dismisses it, while taps on llContent are consumed (see bindFilterEvents).
        filterPopup = new PopupWindow(filterBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        configurePopupWindow(filterPopup);
        // These settings let the soft keyboard work with the popup and resize its window, so the
        // keyboard does not cover the popup's content.
        filterPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        filterPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        filterPopup.setAnimationStyle(R.style.shop_style);
    }

    private void configurePopupWindow(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // A focusable popup takes key input, including back. Outside touches are set not to
        // dismiss it, so it closes through back, a tap on its own dimmed root, or the sure button.
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
    }


    @Override
    protected void initView() {
        super.initView();
        // The list must exist before the adapter is built from it.
        openSeaList = new ArrayList<>();
        adapter = new CrmOpenSeaListAdapter(activity, openSeaList);
        headerFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerFooterWrapper.addFootView(footBinding.getRoot());
        loadMoreWrapper = new LoadMoreWrapper(headerFooterWrapper);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One span laid out vertically gives a plain single-column list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(loadMoreWrapper);
        // Sends the first request as soon as the list is wired up.
        refreshList();
    }


    private void refreshList() {
        // The indicator is turned on before the request. It is cleared by showData on success or
        // by hideLoading.
        binding.swipeRefresh.setRefreshing(true);
        presenter.loadData();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe indicator, so the spinner started by refreshList is turned off
        // whenever the base activity ends its loading state.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        bindFilterEvents();
        // Each subscription is composed with bindToLifecycle, so it ends with the activity. Errors
        // go to the inherited onError.
        RxToolbar.navigationClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o1 -> onBackPressedSupport(), onError);
        // Only the record menu item opens call history; other menu items are dropped by the
        // filter.
        RxToolbar.itemClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .filter(menu -> menu.getItemId() == R.id.record)
                .subscribe(o1 -> openCallHistory(), onError);
        // throttleFirst lets through only the first click in each 2000 ms window. For example,
        // taps at 0 ms and 1500 ms open the page once, and a tap at 2100 ms opens it again.
        RxView.clicks(binding.title)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o1 -> openConventionWeb(), onError);
        RxView.clicks(binding.tvFilter)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o1 -> showFilterPopup(), onError);
        binding.swipeRefresh.setOnRefreshListener(() -> refreshList());
        // Loads the next data only while hasMore is true. The result still goes through showData,
        // which replaces the list.
        loadMoreWrapper.setOnLoadMoreListener(() -> { if (hasMore) presenter.loadData(); });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A customer that users share for a price (user type "1") first lists its sharers.
                if ("1".equals(openSeaList.get(position).getUserType())) openKeepRecord(position);
                else openCustomerDetails(position);
            }

            // Returning false leaves long presses unconsumed.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Reloads using whatever filter state the presenter currently holds.
        RxView.clicks(binding.tvSwitch)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o1 -> refreshList(), onError);
        // A pick-up request raised elsewhere through RxBus carries the customer's public id and is
        // sent by the presenter. On success, pickUpSuccess shows a toast and reloads the list.
        RxBus.getDefault().toObserverable(OnOpenSeaPickUpEvent.class)
                .compose(bindToLifecycle())
                .subscribe(onOpenSeaPickUpEvent -> pickUpFree(onOpenSeaPickUpEvent.getCustomerPublicId()));

    }

    /**
     * Money type and source each work as a single-choice group: the handler clears the group,
     * selects the tapped view and sets one value. Module types work as independent toggles that
     * add or remove an id in the presenter. No handler here reloads the list except btnSure.
     */
    private void bindFilterEvents() {
        // Dismissing by the dimmed background does not reload. The choices stay in the presenter
        // and apply to the next load.
        RxView.clicks(filterBinding.rootView)
                .compose(bindToLifecycle())
                .subscribe(o1 -> filterPopup.dismiss(), onError);
        // The empty subscriber consumes clicks on the content panel so they do not reach rootView
        // and close the popup.
        RxView.clicks(filterBinding.llContent)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                }, onError);
        // Money type is 1 for "need money" and 0 for "free". For example, tapping free after need
        // money clears both views, selects free and replaces 1 with 0.
        RxView.clicks(filterBinding.tvNeedMoney)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    clearMoneyTypeFilter();
                    filterBinding.tvNeedMoney.setSelected(true);
                    presenter.setMoneyType(1);
                }, onError);
        RxView.clicks(filterBinding.tvFree)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    clearMoneyTypeFilter();
                    filterBinding.tvFree.setSelected(true);
                    presenter.setMoneyType(0);
                }, onError);
        // Source is 1 for applying and 2 for success. Clearing the group first keeps at most one
        // selected.
        RxView.clicks(filterBinding.tvApplying)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    clearSourceFilter();
                    filterBinding.tvApplying.setSelected(true);
                    presenter.setPublicFrom(1);
                }, onError);
        RxView.clicks(filterBinding.tvSuccess)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    clearSourceFilter();
                    filterBinding.tvSuccess.setSelected(true);
                    presenter.setPublicFrom(2);
                }, onError);
        // Module ids are car 5, house 4, identity 2, liabilities 3, policy 6 and other 7. Tapping
        // car twice first adds "5" and then removes it.
        RxView.clicks(filterBinding.tvTypeCar)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    // The new selected state decides between add and remove. This keeps each view
                    // and the presenter's list in step as long as only these handlers and
                    // clearFilterSelection change them.
                    filterBinding.tvTypeCar.setSelected(!filterBinding.tvTypeCar.isSelected());
                    if (filterBinding.tvTypeCar.isSelected()) {
                        presenter.addModule(5);
                    } else {
                        presenter.removeModule(5);
                    }
                }, onError);
        RxView.clicks(filterBinding.tvTypeHouse)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    filterBinding.tvTypeHouse.setSelected(!filterBinding.tvTypeHouse.isSelected());
                    if (filterBinding.tvTypeHouse.isSelected()) {
                        presenter.addModule(4);
                    } else {
                        presenter.removeModule(4);
                    }
                }, onError);
        RxView.clicks(filterBinding.tvTypeIdentity)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    filterBinding.tvTypeIdentity.setSelected(!filterBinding.tvTypeIdentity.isSelected());
                    if (filterBinding.tvTypeIdentity.isSelected()) {
                        presenter.addModule(2);
                    } else {
                        presenter.removeModule(2);
                    }
                }, onError);
        RxView.clicks(filterBinding.tvTypeLiabilities)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    filterBinding.tvTypeLiabilities.setSelected(!filterBinding.tvTypeLiabilities.isSelected());
                    if (filterBinding.tvTypeLiabilities.isSelected()) {
                        presenter.addModule(3);
                    } else {
                        presenter.removeModule(3);
                    }
                }, onError);
        RxView.clicks(filterBinding.tvTypeOther)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    filterBinding.tvTypeOther.setSelected(!filterBinding.tvTypeOther.isSelected());
                    if (filterBinding.tvTypeOther.isSelected()) {
                        presenter.addModule(7);
                    } else {
                        presenter.removeModule(7);
                    }
                }, onError);
        RxView.clicks(filterBinding.tvTypePolicy)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    filterBinding.tvTypePolicy.setSelected(!filterBinding.tvTypePolicy.isSelected());
                    if (filterBinding.tvTypePolicy.isSelected()) {
                        presenter.addModule(6);
                    } else {
                        presenter.removeModule(6);
                    }
                }, onError);
        // Clears every view and all presenter filter state, but neither closes the popup nor
        // reloads.
        RxView.clicks(filterBinding.btnReset)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    clearFilterSelection();
                    clearSourceFilter();
                    clearMoneyTypeFilter();
                }, onError);
        RxView.clicks(filterBinding.btnSure)
                .compose(bindToLifecycle())
                .subscribe(o1 -> {
                    // Closes the popup and requests the list with the assembled filter.
                    filterPopup.dismiss();
                    presenter.loadData();
                }, onError);
    }

    private void clearFilterSelection() {
        filterBinding.tvTypeCar.setSelected(false);
        filterBinding.tvTypeHouse.setSelected(false);
        filterBinding.tvTypeIdentity.setSelected(false);
        filterBinding.tvTypeLiabilities.setSelected(false);
        filterBinding.tvTypeOther.setSelected(false);
        filterBinding.tvTypePolicy.setSelected(false);
        // Empties the presenter's module list to match the six views just unselected.
        presenter.clearModules();
    }

    private void clearSourceFilter() {
        filterBinding.tvApplying.setSelected(false);
        filterBinding.tvSuccess.setSelected(false);
        // Resets the query's source field to null.
        presenter.setPublicFrom(null);
    }

    private void clearMoneyTypeFilter() {
        filterBinding.tvNeedMoney.setSelected(false);
        filterBinding.tvFree.setSelected(false);
        // Resets the query's money type field to null.
        presenter.setMoneyType((Integer) null);
    }

    private void showFilterPopup() {
        // Drops the popup below the tab row, offset 10 pixels downward.
        filterPopup.showAsDropDown(binding.rlTab, 0, 10);
    }

    private void openCallHistory() {
        ARouter.getInstance().build("/crm/callhistory").navigation();
    }

    private void pickUpFree(BigInteger customerPublicId) {
        // Only forwards the id; the outcome arrives later through pickUpSuccess.
        presenter.pickUp(customerPublicId);
    }

    private void openCustomerDetails(int position) {
        // The extras are keyed by these strings, which must match the keys the detail screen
        // reads.
        ARouter.getInstance().build("/crm/infodetails")
                .withObject("customer_public_id", openSeaList.get(position).getCustomerPublicId())
                .withString("customer_phone", openSeaList.get(position).getCustomerPhone())
                .navigation();
    }

    private void openConventionWeb() {
        // The URL comes from the model through the presenter, and the title is taken from
        // resources. The web screen is told to show its title bar.
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", presenter.getConventionUrl())
                .withString("web_title_name", getString(R.string.crm_sea_conventioin))
                .withBoolean("web_title_show", true)
                .navigation();
    }

    private void openRecyclePool() {
        ARouter.getInstance().build("/crm/myrecyclepool").navigation();
    }

    /**
     * 进入客户保留记录
     */
    private void openKeepRecord(final int position) {
        // Passes the whole list entry as an object extra rather than just its id.
        ARouter.getInstance().build("/crm/customerkeeprecord")
                .withObject("customer_keep_up_record", openSeaList.get(position))
                .navigation();
    }

    @Override
    public void showData(List<OpenSeaListDTO> customerList) {
        // Each response replaces the whole list, so the screen shows only the rows of the latest
        // load.
        binding.swipeRefresh.setRefreshing(false);
        openSeaList.clear();
        openSeaList.addAll(customerList);
        // Notifies the outermost wrapper, which is the adapter the RecyclerView actually holds.
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void pickUpSuccess() {
        toast(getString(R.string.crm_pick_success));
        // Reloads so that the picked-up customer's new state is shown.
        refreshList();
    }
}
