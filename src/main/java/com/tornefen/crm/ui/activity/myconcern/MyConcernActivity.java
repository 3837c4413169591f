/*
 * Shows customers from MyConcernPresenter one page at a time, with a sort popup, a filter drawer
 * and a date picker that all edit the presenter's query. Every full reload goes through
 * refreshList or applySort. Both switch the swipe spinner on before calling the presenter, and
 * showData uses that spinner state to decide whether to replace or append rows. The presenter
 * reports each page's outcome through setWaitMoreView, setHaveMoreView and setNoMoreView. These
 * drive the footer text and the hasMore flag that gates load-more requests. Filter choices go to
 * the presenter at once but only reach the server on the next refresh, such as the one run by the
 * drawer's complete button.
 */
package com.tornefen.crm.ui.activity.myconcern;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.event.OnCustomerConcernEvent;
import com.tornefen.basic.crm.event.OnCustomerListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.CrmPopSortMyConcernListBinding;
import com.tornefen.crm.databinding.DefaultLoadingBinding;
import com.tornefen.crm.databinding.DrawerFilterCustomerListBinding;
import com.tornefen.crm.databinding.MyConcernBinding;
import com.tornefen.crm.adapter.CustomerListAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的关注
 */
@Route(path = "/crm/myconcern")
public class MyConcernActivity extends BaseActivity<MyConcernPresenter> implements MyConcernContract.View2 {
    private static final int ORDER_NONE = 0;
    private static final int ORDER_ASC = 1;
    private static final int ORDER_DESC = 2;
    private static final int ORDER_DEFAULT = 3;


    private MyConcernBinding activityBinding;
    /**
     * Content of sortPopup; its rows and checkmark icons are wired in bindSortListeners and
     * applySort.
     */
    private CrmPopSortMyConcernListBinding sortBinding;
    /**
     * Root is added as the navigation view's header in initData, so the filter controls live
     * inside the end drawer.
     */
    private DrawerFilterCustomerListBinding filterBinding;

    private CustomerListAdapter customerAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    private EmptyWrapper emptyWrapper;
    /**
     * Its root is the load-more footer; the setXxxMoreView methods change its progress bar, text
     * and visibility.
     */
    private DefaultLoadingBinding loadingBinding;

    /**
     * Backing list shared with customerAdapter; showData is the only method here that changes it,
     * and it then notifies loadMoreWrapper.
     */
    private List<CustomerListDTO> customerList;
    /**
     * Set by setWaitMoreView when a full page arrived, and cleared just before a next-page request
     * and by setNoMoreView, so one footer load is in flight at a time.
     */
    private boolean hasMore = false;
    private PopupWindow sortPopup;
    private OnCustomerListRefreshEvent refreshEvent;


    private PopupWindow timePickerPopup;
    private TimePickerView timePicker;
    /**
     * 0 targets the start-date field and 1 the end-date field; showTimePicker sets it and
     * onTimeSelect reads it.
     */
    private int pickerTarget;

    /**
     * Tag position maps to the level code sent to the presenter as position + 1, so the first
     * entry gives "1" and the fifth gives "5".
     */
    private String[] levelOptions = {"A级", "B级", "C级", "D级", "未分类"};
    /**
     * Same position + 1 mapping as levelOptions; several of these may be chosen at once and are
     * joined with commas.
     */
    private String[] typeOptions = {"自己导入", "公海无偿获客", "推广赚钱获客", "订单获客", "展业获客"};


    @Override
    protected void injectDependencies() {
        getActivityComponent().injectMyConcernActivity(this);
    }

    @Override
    protected View createContentView() {
        // Only the activity root becomes the content view. The other three bindings are attached
        // elsewhere: the filter root to the drawer, the loading root as the list footer and the
        // sort root as the sort popup's content.
        activityBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_my_concern, null, false);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_default_loading, null, false);
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_sort_my_concern_list, null, false);
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_drawer_filter_customer_list, null, false);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        activityBinding.searchTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        activityBinding.navigationView.addHeaderView(filterBinding.getRoot());
        // The lock only stops the user from swiping the drawer open; openFilterDrawer still opens
        // it from code.
        activityBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setSwipeColor(activityBinding.swipeRefresh);
        initPopupWindows();
        initFlowLayouts();
    }

    /**
     * Sets a new adapter on both tag layouts, built from the option arrays; resetFilters calls
     * this again after clearing the presenter's filter values.
     */
    private void initFlowLayouts() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        filterBinding.tflCustomerLevel.setAdapter(new TagAdapter<String>(levelOptions) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated with the flow layout as parent for layout params but not attached,
                // since attachToRoot is false.
                TextView tv = (TextView) inflater.inflate(R.layout.crm_tv,
                        filterBinding.tflCustomerLevel, false);
                tv.setText(o);
                return tv;
            }
        });
        filterBinding.tflCustomerChannel.setAdapter(new TagAdapter<String>(typeOptions) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) inflater.inflate(R.layout.crm_tv, filterBinding.tflCustomerChannel, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    private void initPopupWindows() {
        // The sort popup fills the whole window; its flBottom area closes it when tapped.
        sortPopup = new PopupWindow(sortBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        configurePopup(sortPopup);
        Point point = CUtils.getPoint();
        timePicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        // The date picker popup is point.x wide and 210dp tall, converted to pixels for this
        // device.
        timePickerPopup = new PopupWindow(timePicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0f));
        configurePopup(timePickerPopup);
    }

    private void configurePopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Focusable and touchable with outside touches turned off; the popups are closed by their
        // own controls, such as a sort row, flBottom, or the picker's confirm or cancel.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        refreshEvent = new OnCustomerListRefreshEvent();
        customerList = new ArrayList<>();
        // The adapter reads customerList directly, so a change to the list shows up after a notify
        // on the wrapper.
        customerAdapter = new CustomerListAdapter(activity, R.layout.crm_item_customer_list, customerList);
        emptyWrapper = new EmptyWrapper(customerAdapter);
        emptyWrapper.setEmptyView(R.layout.crm_concern_list_empty_view);
        // Only loadMoreWrapper is set on the RecyclerView, so it adds the loading footer after the
        // items and receives all change notifications.
        loadMoreWrapper = new LoadMoreWrapper(customerAdapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        // One span, vertical: the staggered grid lays items out as a single-column list.
        activityBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        activityBinding.recyclerView.setAdapter(loadMoreWrapper);
        // Loads the first page as soon as the list is ready.
        refreshList();

    }

    private void refreshList() {
        // The spinner must be on before the request, because showData clears the old rows only
        // while it is refreshing.
        activityBinding.swipeRefresh.setRefreshing(true);
        presenter.refresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        activityBinding.searchTitle.toolbar.setNavigationOnClickListener(v -> finish());
        activityBinding.swipeRefresh.setOnRefreshListener(() -> refreshList());

        // The flag is cleared before requesting, so footer callbacks that arrive while a page is
        // pending do nothing until setWaitMoreView sets it again.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (hasMore) {
                hasMore = false;
                presenter.loadNextPage();
            }
        });

        customerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes customerList, the list the adapter was built with.
                openCustomerDetail(customerList.get(position).getCustomerId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // throttleFirst lets only the first click in each 2-second window through, so a double tap
        // opens one screen.
        RxView.clicks(activityBinding.searchTitle.searchTitleLayout).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> openSearch(), onError);

        // Subscriptions composed with bindToLifecycle stop with the activity's lifecycle.
        RxView.clicks(activityBinding.sortText).compose(bindToLifecycle()).subscribe(v -> showSortPopup(), onError);
        RxView.clicks(sortBinding.flBottom).compose(bindToLifecycle()).subscribe(v -> hidePopupWindow(), onError);
        RxView.clicks(activityBinding.filterText).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> openFilterDrawer(), onError);
        RxView.clicks(filterBinding.tvCustomerVisitTimeStart).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> showTimePicker(timePickerPopup, 0), onError);
        RxView.clicks(filterBinding.tvCustomerVisitTimeEnd).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> showTimePicker(timePickerPopup, 1), onError);
        bindSortListeners();

        bindFilterListeners();
    }

    private void bindFilterListeners() {
        filterBinding.tflCustomerLevel.setOnTagClickListener((v, position, parent) -> {
            // Tapping a level selects it, and tapping the selected level again clears it. For
            // example, the third tag sets "3", and a second tap on it sets "".
            if (TextUtils.isEmpty(presenter.getCustomerLevel())) {
                presenter.setCustomerLevel(String.valueOf(position + 1));
            } else {
                if (presenter.getCustomerLevel().equals(String.valueOf(position + 1))) {
                    presenter.setCustomerLevel("");
                } else {
                    presenter.setCustomerLevel(String.valueOf(position + 1));
                }
            }
            return true;
        });
        // An empty selection clears customerTypes.
        filterBinding.tflCustomerChannel.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() > 0) {
                Iterator<Integer> it = selectPosSet.iterator();
                StringBuilder builder = new StringBuilder();
                while (it.hasNext()) {
                    builder.append(String.valueOf(it.next() + 1));
                    builder.append(",");
                }
                // Drops the trailing comma, so "1,3," becomes "1,3".
                presenter.setCustomerTypes(builder.toString().substring(0, builder.length() - 1));
            } else {
                presenter.setCustomerTypes("");
            }
        });
        // The yes/no views act as a radio pair: each click writes "1" or "0" to the presenter and
        // selects only its own view.
        RxView.clicks(filterBinding.tvPayShareYes).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.setIsSharePublic("1");
            filterBinding.tvPayShareYes.setSelected(true);
            filterBinding.tvPayShareNo.setSelected(false);
        }, onError);

        RxView.clicks(filterBinding.tvPayShareNo).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.setIsSharePublic("0");
            filterBinding.tvPayShareYes.setSelected(false);
            filterBinding.tvPayShareNo.setSelected(true);
        }, onError);

        RxView.clicks(filterBinding.tvLoanYes).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.setHasLoanInfo("1");
            filterBinding.tvLoanYes.setSelected(true);
            filterBinding.tvLoanNo.setSelected(false);
        }, onError);

        RxView.clicks(filterBinding.tvLoanNo).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.setHasLoanInfo("0");
            filterBinding.tvLoanYes.setSelected(false);
            filterBinding.tvLoanNo.setSelected(true);
        }, onError);

        RxView.clicks(filterBinding.btnClear).compose(bindToLifecycle()).subscribe(aVoid -> {
            // Resetting doesn't reload the list; the new empty filters apply on the next refresh.
            resetFilters();
        }, onError);

        // Applies the current filters by closing the drawer and loading page one again.
        RxView.clicks(filterBinding.btnComplete).compose(bindToLifecycle()).subscribe(aVoid -> {
            closeFilterAndReload();
        }, onError);

        RxView.clicks(filterBinding.tvCustomerVisitTimeStart).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> showTimePicker(timePickerPopup, 0), onError);
        RxView.clicks(filterBinding.tvCustomerVisitTimeEnd).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> showTimePicker(timePickerPopup, 1), onError);
    }

    private void closeFilterAndReload() {
        activityBinding.drawerLayout.closeDrawers();
        // The swipe spinner is turned on, so showData replaces the list with the filtered first
        // page.
        refreshList();
    }

    /**
     * Clears all six filter values in the presenter and resets the matching views, including the
     * placeholder text of both date fields.
     */
    private void resetFilters() {
        presenter.setHasLoanInfo("");
        presenter.setCustomerLevel("");
        presenter.setIsSharePublic("");
        presenter.setCustomerTypes("");
        presenter.setTimeEnd("");
        presenter.setTimeStart("");
        filterBinding.tvLoanYes.setSelected(false);
        filterBinding.tvLoanNo.setSelected(false);
        filterBinding.tvPayShareYes.setSelected(false);
        filterBinding.tvPayShareNo.setSelected(false);
        filterBinding.tvCustomerVisitTimeStart.setText("开始时间");
        filterBinding.tvCustomerVisitTimeEnd.setText("结束时间");
        initFlowLayouts();
    }


    /**
     * Each sort row passes an order ("asc" or "desc") and a server field to applySort: the
     * createTime rows send "followTime", the customerLevel rows "customerLevel" and the visitTime
     * rows "keepUpTime". This method also wires the concern-event reload and the date picker.
     */
    private void bindSortListeners() {
        RxView.clicks(sortBinding.createTimeAscRow).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> applySort("asc", "followTime"), onError);
        RxView.clicks(sortBinding.createTimeDescRow).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> applySort("desc", "followTime"), onError);
        RxView.clicks(sortBinding.customerLevelAscRow).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> applySort("asc", "customerLevel"), onError);
        RxView.clicks(sortBinding.customerLevelDescRow).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> applySort("desc", "customerLevel"), onError);
        RxView.clicks(sortBinding.visitTimeAscRow).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> applySort("asc", "keepUpTime"), onError);

        RxView.clicks(sortBinding.visitTimeDescRow).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> applySort("desc", "keepUpTime"), onError);
        // This RxBus subscription is bound to this activity's lifecycle.
        RxBus.getDefault().toObserverable(OnCustomerConcernEvent.class).compose(bindToLifecycle())
                .subscribe(onCustomerConcernEvent -> refreshList(), onError);

        // Undoes the 0.4 dimming that showTimePicker applies, whichever way the picker is closed.
        timePickerPopup.setOnDismissListener(() -> backgroundAlpha(1.0f));
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The field shows a yyyy-MM-dd date, but the presenter receives the same date as
                // epoch milliseconds in a string.
                String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                // pickerTarget decides which field and which query bound the date goes to; any
                // other value only dismisses the popup.
                switch (pickerTarget) {
                    case 0:
                        filterBinding.tvCustomerVisitTimeStart.setText(time);
                        presenter.setTimeStart(String.valueOf(TimeUtils.date2Millis(date)));
                        break;
                    case 1:
                        filterBinding.tvCustomerVisitTimeEnd.setText(time);
                        presenter.setTimeEnd(String.valueOf(TimeUtils.date2Millis(date)));
                        break;
                }
                timePickerPopup.dismiss();
            }

            @Override
            public void onCancel() {
                timePickerPopup.dismiss();
            }
        });

    }

    /**
     * Closes the sort popup, shows the checkmark for the chosen order and field, stores them in
     * the presenter and reloads from page one.
     */
    private void applySort(String order, String sort) {
        hidePopupWindow();
        // Each branch leaves exactly one of the six icons visible; an unmatched pair changes no
        // icon but is still sent to the presenter.
        if (order.equals("asc") && sort.equals("followTime")) {
            sortBinding.createTimeAscIcon.setVisibility(View.VISIBLE);
            sortBinding.createTimeDescIcon.setVisibility(View.GONE);
            sortBinding.customerLevelAscIcon.setVisibility(View.GONE);
            sortBinding.customerLevelDescIcon.setVisibility(View.GONE);
            sortBinding.visitTimeAscIcon.setVisibility(View.GONE);
            sortBinding.visitTimeDescIcon.setVisibility(View.GONE);
        } else if (order.equals("desc") && sort.equals("followTime")) {
            sortBinding.createTimeAscIcon.setVisibility(View.GONE);
            sortBinding.createTimeDescIcon.setVisibility(View.VISIBLE);
            sortBinding.customerLevelAscIcon.setVisibility(View.GONE);
            sortBinding.customerLevelDescIcon.setVisibility(View.GONE);
            sortBinding.visitTimeAscIcon.setVisibility(View.GONE);
            sortBinding.visitTimeDescIcon.setVisibility(View.GONE);
        } else if (order.equals("asc") && sort.equals("customerLevel")) {
            sortBinding.createTimeAscIcon.setVisibility(View.GONE);
            sortBinding.createTimeDescIcon.setVisibility(View.GONE);
            sortBinding.customerLevelAscIcon.setVisibility(View.VISIBLE);
            sortBinding.customerLevelDescIcon.setVisibility(View.GONE);
            sortBinding.visitTimeAscIcon.setVisibility(View.GONE);
            sortBinding.visitTimeDescIcon.setVisibility(View.GONE);
        } else if (order.equals("desc") && sort.equals("customerLevel")) {
            sortBinding.createTimeAscIcon.setVisibility(View.GONE);
            sortBinding.createTimeDescIcon.setVisibility(View.GONE);
            sortBinding.customerLevelAscIcon.setVisibility(View.GONE);
            sortBinding.customerLevelDescIcon.setVisibility(View.VISIBLE);
            sortBinding.visitTimeAscIcon.setVisibility(View.GONE);
            sortBinding.visitTimeDescIcon.setVisibility(View.GONE);
        } else if (order.equals("asc") && sort.equals("keepUpTime")) {
            sortBinding.createTimeAscIcon.setVisibility(View.GONE);
            sortBinding.createTimeDescIcon.setVisibility(View.GONE);
            sortBinding.customerLevelAscIcon.setVisibility(View.GONE);
            sortBinding.customerLevelDescIcon.setVisibility(View.GONE);
            sortBinding.visitTimeAscIcon.setVisibility(View.VISIBLE);
            sortBinding.visitTimeDescIcon.setVisibility(View.GONE);
        } else if (order.equals("desc") && sort.equals("keepUpTime")) {
            sortBinding.createTimeAscIcon.setVisibility(View.GONE);
            sortBinding.createTimeDescIcon.setVisibility(View.GONE);
            sortBinding.customerLevelAscIcon.setVisibility(View.GONE);
            sortBinding.customerLevelDescIcon.setVisibility(View.GONE);
            sortBinding.visitTimeAscIcon.setVisibility(View.GONE);
            sortBinding.visitTimeDescIcon.setVisibility(View.VISIBLE);
        }
        // Spinner on before refresh so that showData replaces the rows instead of appending the
        // re-sorted first page.
        activityBinding.swipeRefresh.setRefreshing(true);
        presenter.setSort(order, sort);
        presenter.refresh();
    }

    private void showSortPopup() {
        // Anchored below tabLayout, shifted 10 pixels down.
        sortPopup.showAsDropDown(activityBinding.tabLayout, 0, 10);
    }

    private void openFilterDrawer() {
        activityBinding.drawerLayout.openDrawer(Gravity.END);
    }

    private void showTimePicker(PopupWindow popupWindow, int pickerTarget) {
        // Shown at the bottom of the drawer layout, centred horizontally, and the rest of the
        // screen is dimmed to 0.4 alpha.
        popupWindow.showAtLocation(activityBinding.drawerLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
        this.pickerTarget = pickerTarget;
    }

    @Override
    public void hidePopupWindow() {
        // Also used by applySort and by tapping the popup's flBottom area.
        sortPopup.dismiss();
    }


    @Override
    public void showData(List<CustomerListDTO> customers) {
        // A spinning refresh means this is page one of a new query, so the old rows are cleared
        // once and the spinner stops. Later pages arrive with the spinner off and are appended.
        if (activityBinding.swipeRefresh.isRefreshing()) {
            activityBinding.swipeRefresh.setRefreshing(false);
            customerList.clear();
        }
        customerList.addAll(customers);
        loadMoreWrapper.notifyDataSetChanged();
    }

    private void updateLoadingView() {
        // Hides the footer during a pull or sort refresh, since the spinner already shows
        // progress; otherwise the footer is shown.
        if (activityBinding.swipeRefresh.isRefreshing()) {
            loadingBinding.rootLayout.setVisibility(View.GONE);
        } else {
            loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNoMoreView() {
        hasMore = false;
        activityBinding.swipeRefresh.setRefreshing(false);
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("没有更多了...");
        updateLoadingView();
    }

    @Override
    public void setHaveMoreView() {
        loadingBinding.pbLoad.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText("正在加载...");
        updateLoadingView();
    }

    @Override
    public void setWaitMoreView() {
        hasMore = true;
        loadingBinding.pbLoad.setVisibility(View.GONE);
        loadingBinding.loadingText.setText("加载数据");
        updateLoadingView();
    }

    private void openSearch() {
        // The search screen receives search_concern_customer = 1 as an int extra.
        ARouter.getInstance().build("/crm/seachcustomer")
                .withInt("search_concern_customer", 1)
                .navigation();
    }

    private void openCustomerDetail(BigInteger customerId) {
        // The BigInteger id is passed through withObject under customer_details_id.
        ARouter.getInstance().build("/crm/customerdetails").withObject("customer_details_id", customerId).navigation();
    }
}
