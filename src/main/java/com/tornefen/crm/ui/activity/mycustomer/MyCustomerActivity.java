/*
 * Builds the customer-list screen: a two-tab pager of customer lists, a sort popup and a filter
 * drawer whose choices all feed one shared refresh event. Views are inflated in createContentView,
 * set up in initData and initView, and given click handlers in initListener, and each step relies
 * on fields the earlier one fills. Filter taps only change fields of refreshEvent. The event is
 * posted on the RxBus when the drawer's complete button is pressed or when a sort option is
 * chosen, so a sort also carries whatever filter values have been set so far. A single date-picker
 * popup serves both visit-time fields, and timeSelectType records which field opened it.
 */
package com.tornefen.crm.ui.activity.mycustomer;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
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
import com.tornefen.basic.crm.event.OnCustomerListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.MyCustomerTabAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmPopSortCustomerListBinding;
import com.tornefen.crm.databinding.DrawerFilterCustomerListBinding;
import com.tornefen.crm.databinding.MyCustomerBinding;
import com.tornefen.crm.ui.fragment.customerlist.CustomerListFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The presenter type comes through the generic BaseActivity parameter, and injectDependencies asks
 * the activity component to inject it.
 */
@Route(path = "/crm/mycustomer")
public class MyCustomerActivity extends BaseActivity<MyCustomerPresenterImpl> implements MyCustomerContract.MyCustomerView {

    /**
     * Zero offset used when placing popups.
     */
    private static final int DEFAULT_VALUE = 0;
    /**
     * FIRST_INDEX and SECOND_INDEX address the two tabs and the two fragments; FIRST_INDEX is also
     * the start offset of a substring.
     */
    private static final int FIRST_INDEX = 0;
    private static final int SECOND_INDEX = 1;
    private static final int THIRD_INDEX = 2;
    private static final int FOURTH_INDEX = 3;
    private MyCustomerBinding activityBinding;
    private CrmPopSortCustomerListBinding sortPopupBinding;
    private DrawerFilterCustomerListBinding filterDrawerBinding;
    private MyCustomerTabAdapter tabAdapter;
    private List<String> tabTitles;
    private PopupWindow sortPopupWindow;
    /**
     * 0 when the start-time field opened the date picker and 1 for the end-time field; it is read
     * when a date is picked.
     */
    private int timeSelectType;
    private PopupWindow timePopupWindow;
    private TimePickerView timePicker;
    /**
     * Shared filter and sort state, changed in place by every filter and sort handler and posted
     * as the same object each time.
     */
    private OnCustomerListRefreshEvent refreshEvent;
    /**
     * Two slots matching the two tabs, filled by initFragments and handed to the pager adapter.
     */
    private Fragment[] fragments = new Fragment[2];
    /**
     * Level tags in display order; a tag's position plus one is the level code stored in the
     * event, so position 0 gives "1".
     */
    private String[] levelNames = new String[]{"A级", "B级", "C级", "D级", "未分类"};
    /**
     * Channel tags; as with levels, position plus one becomes the channel code.
     */
    private String[] typeNames = new String[]{"自己导入", "公海无偿获客", "推广赚钱获客", "订单获客", "展业获客"};

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectMyCustomerActivity(this);
    }

    @Override
    protected View createContentView() {
        // All three bindings are inflated here so later init steps can reach the popup and drawer
        // views. Only the activity binding becomes the content view; the others are attached in
        // initData and initPopupWindows.
        activityBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_my_customer, null, false);
        sortPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_sort_customer_list, null, false);
        filterDrawerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_drawer_filter_customer_list, null, false);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        activityBinding.searchTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        activityBinding.searchTitle.toolbar.inflateMenu(R.menu.crm_menu_add);
        activityBinding.navDrawer.addHeaderView(filterDrawerBinding.getRoot());
        // Locked closed so a swipe cannot open the drawer; openFilterDrawer still opens it in
        // code.
        activityBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // initTabs and initFragments fill tabTitles and fragments, which initView passes to the
        // pager adapter. initPopupWindows creates the picker and popups that initListener binds.
        initTabs();
        initFragments(savedInstanceState);
        initPopupWindows();
        initFlowLayouts();
    }

    private void initFlowLayouts() {
        final LayoutInflater layoutInflater = LayoutInflater.from(activity);
        filterDrawerBinding.tflCustomerLevel.setAdapter(new TagAdapter<String>(levelNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the flow layout as parent but not attached, so the flow layout
                // attaches the returned view itself.
                TextView tv = (TextView) layoutInflater.inflate(R.layout.crm_tv, filterDrawerBinding.tflCustomerLevel, false);
                tv.setText(s);
                return tv;
            }
        });

        filterDrawerBinding.tflCustomerChannel.setAdapter(new TagAdapter<String>(typeNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) layoutInflater.inflate(R.layout.crm_tv, filterDrawerBinding.tflCustomerChannel, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    private void initTabs() {
        // Only the first two titles get tabs here; setupWithViewPager in initView then repopulates
        // the tabs from the pager adapter.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.my_customer_tab_title));
        activityBinding.tlSelector.addTab(activityBinding.tlSelector.newTab().setText(tabTitles.get(FIRST_INDEX)));
        activityBinding.tlSelector.addTab(activityBinding.tlSelector.newTab().setText(tabTitles.get(SECOND_INDEX)));
    }

    private void initFragments(Bundle savedInstanceState) {
        Bundle newCustomersBundle = new Bundle();
        // The two fragments get the same argument key and differ only in its value, "new" or
        // "all".
        newCustomersBundle.putString("customer_list_fragment_type", "new");
        Bundle allCustomersBundle = new Bundle();
        allCustomersBundle.putString("customer_list_fragment_type", "all");
        if (savedInstanceState == null) {
            fragments[FIRST_INDEX] = CustomerListFragment.newInstance(newCustomersBundle);
            fragments[SECOND_INDEX] = CustomerListFragment.newInstance(allCustomersBundle);
        } else {
            fragments[FIRST_INDEX] = CustomerListFragment.newInstance(newCustomersBundle);
            fragments[SECOND_INDEX] = CustomerListFragment.newInstance(allCustomersBundle);
        }
    }

    private void initPopupWindows() {
        // Full-screen so its mask view covers the page; a click on the mask dismisses it through
        // hidePopupWindow.
        sortPopupWindow = new PopupWindow(sortPopupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        configurePopup(sortPopupWindow);
        Point point = CUtils.getPoint();
        timePicker = new TimePickerView(activity, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH_DAY);
        // The picker's root view is the popup content, so the picker's select and cancel callbacks
        // must dismiss this popup themselves.
        timePopupWindow = new PopupWindow(timePicker.rootView, point.x, DensityUtils.dp2px(activity, 210.0F));
        configurePopup(timePopupWindow);
    }

    private void configurePopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // With outside touch off, the sort popup closes through its mask or a sort choice, and the
        // time popup closes through the picker callbacks.
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Handlers read this field when clicked, so it must be set before the first tap.
        refreshEvent = new OnCustomerListRefreshEvent();
        // Needs tabTitles and fragments already filled by initData.
        tabAdapter = new MyCustomerTabAdapter(activity.getSupportFragmentManager(), tabTitles, fragments);
        activityBinding.vpCustomerList.setAdapter(tabAdapter);
        activityBinding.tlSelector.setupWithViewPager(activityBinding.vpCustomerList);
    }

    @Override
    protected void initListener() {
        super.initListener();

        /*** toolbar点击监听 ***/
        activityBinding.searchTitle.toolbar.setNavigationOnClickListener(v -> finish());
        // Any menu item opens the create-customer screen; the menu is the one inflated in
        // initData.
        activityBinding.searchTitle.toolbar.setOnMenuItemClickListener(item -> {
            openCreateCustomer();
            return true;
        });
        // throttleFirst passes the first click and drops further clicks for two seconds, so one
        // burst of taps opens search once.
        RxView.clicks(activityBinding.searchTitle.searchTitleLayout).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(p -> openSearch(), onError);
        // Unlike the other clicks, the sort trigger is not throttled.
        RxView.clicks(activityBinding.tvSort).compose(bindToLifecycle()).subscribe(p -> showSortPopup(), onError);
        RxView.clicks(sortPopupBinding.viewMask).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(p -> hidePopupWindow(), onError);
        RxView.clicks(activityBinding.tvFilter).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(p -> openFilterDrawer(), onError);
        // The second argument becomes timeSelectType: 0 for the start field, 1 for the end field.
        RxView.clicks(filterDrawerBinding.tvCustomerVisitTimeStart).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(p -> showPopupAtBottom(timePopupWindow, 0), onError);
        RxView.clicks(filterDrawerBinding.tvCustomerVisitTimeEnd).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(p -> showPopupAtBottom(timePopupWindow, 1), onError);
        bindSortListeners();
        bindFilterListeners();
    }

    private void openCreateCustomer() {
        ARouter.getInstance().build("/crm/createcustomer").navigation();
    }

    private void bindSortListeners() {
        // Restores the background alpha that showPopupAtBottom lowered to 0.4, however the time
        // popup closes.
        timePopupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));

        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The field shows the date as yyyy-MM-dd, but the event stores epoch milliseconds
                // as a string.
                String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                // Any value other than 0 or 1 updates neither field, but the popup is still
                // dismissed.
                switch (timeSelectType){
                    case 0:
                        filterDrawerBinding.tvCustomerVisitTimeStart.setText(time);
                        refreshEvent.setTimeStart(String.valueOf(TimeUtils.date2Millis(date)));
                        break;
                    case 1:
                        filterDrawerBinding.tvCustomerVisitTimeEnd.setText(time);
                        refreshEvent.setTimeEnd(String.valueOf(TimeUtils.date2Millis(date)));
                        break;
                }
                timePopupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                timePopupWindow.dismiss();
            }
        });
        // Each sort option posts at once with a field name and a direction; the event keeps the
        // current filter values alongside them.
        RxView.clicks(sortPopupBinding.tvCreateTimeAsc).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> sortCustomers("createTime", "asc"), onError);
        RxView.clicks(sortPopupBinding.tvCreateTimeDesc).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> sortCustomers("createTime", "desc"), onError);
        RxView.clicks(sortPopupBinding.tvKeepUpTimeAsc).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> sortCustomers("keepUpTime", "asc"), onError);
        RxView.clicks(sortPopupBinding.tvKeepUpTimeDesc).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> sortCustomers("keepUpTime", "desc"), onError);
        RxView.clicks(sortPopupBinding.tvCustomerLevelAsc).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> sortCustomers("customerLevel", "asc"), onError);
        RxView.clicks(sortPopupBinding.tvCustomerLevelDesc).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> sortCustomers("customerLevel", "desc"), onError);
    }

    private void bindFilterListeners() {
        // Level works as a single toggle. Tapping position 1 with no level set stores "2", tapping
        // it again clears it to "", and tapping another tag replaces the value.
        filterDrawerBinding.tflCustomerLevel.setOnTagClickListener((view, position, parent) -> {
            if (TextUtils.isEmpty(refreshEvent.getCustomerLevel())) {
                refreshEvent.setCustomerLevel(String.valueOf(position + 1));
            } else if (refreshEvent.getCustomerLevel().equals(String.valueOf(position + 1))) {
                refreshEvent.setCustomerLevel("");
            } else {
                refreshEvent.setCustomerLevel(String.valueOf(position + 1));
            }
            return true;
        });

        filterDrawerBinding.tflCustomerChannel.setOnSelectListener(selectPosSet -> {
            // An empty selection sets customerTypes to "", so deselecting every channel clears the
            // filter.
            if (selectPosSet.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (Integer position : selectPosSet) {
                    builder.append(String.valueOf(position + 1));
                    builder.append(",");
                }
                // Joins the one-based positions with commas and drops the last comma. For example,
                // selected positions 0 and 2 build "1,3," and then "1,3". The order follows the
                // set's iteration order.
                refreshEvent.setCustomerTypes(builder.toString().substring(FIRST_INDEX, builder.length() - 1));
            } else {
                refreshEvent.setCustomerTypes("");
            }
        });
        // Each yes/no pair works as a two-way switch: the event gets "1" or "0" and the other
        // button is deselected. Neither button is selected until one is tapped, or again after
        // resetFilter.
        RxView.clicks(filterDrawerBinding.tvPayShareYes).compose(bindToLifecycle()).subscribe(o -> {
            refreshEvent.setIsSharePublic("1");
            filterDrawerBinding.tvPayShareYes.setSelected(true);
            filterDrawerBinding.tvPayShareNo.setSelected(false);
        }, onError);
        RxView.clicks(filterDrawerBinding.tvPayShareNo).compose(bindToLifecycle()).subscribe(o -> {
            refreshEvent.setIsSharePublic("0");
            filterDrawerBinding.tvPayShareYes.setSelected(false);
            filterDrawerBinding.tvPayShareNo.setSelected(true);
        }, onError);
        RxView.clicks(filterDrawerBinding.tvLoanYes).compose(bindToLifecycle()).subscribe(o -> {
            refreshEvent.setHasLoanInfo("1");
            filterDrawerBinding.tvLoanYes.setSelected(true);
            filterDrawerBinding.tvLoanNo.setSelected(false);
        }, onError);
        RxView.clicks(filterDrawerBinding.tvLoanNo).compose(bindToLifecycle()).subscribe(o -> {
            refreshEvent.setHasLoanInfo("0");
            filterDrawerBinding.tvLoanYes.setSelected(false);
            filterDrawerBinding.tvLoanNo.setSelected(true);
        }, onError);
        // Clearing does not post the event; only complete posts it, after closing the drawer.
        RxView.clicks(filterDrawerBinding.btnClear).compose(bindToLifecycle()).subscribe(o -> resetFilter(), onError);
        RxView.clicks(filterDrawerBinding.btnComplete).compose(bindToLifecycle()).subscribe(o -> submitFilter(), onError);
        RxView.clicks(filterDrawerBinding.tvCustomerVisitTimeStart).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(p -> showPopupAtBottom(timePopupWindow, 0), onError);
        RxView.clicks(filterDrawerBinding.tvCustomerVisitTimeEnd).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(p -> showPopupAtBottom(timePopupWindow, 1), onError);
    }

    private void submitFilter() {
        activityBinding.drawerLayout.closeDrawers();
        RxBus.getDefault().post(refreshEvent);
    }

    private void resetFilter() {
        // Empties every filter field but keeps sort and order, so the next post keeps the chosen
        // sort.
        refreshEvent.setHasLoanInfo("");
        refreshEvent.setCustomerLevel("");
        refreshEvent.setIsSharePublic("");
        refreshEvent.setCustomerTypes("");
        refreshEvent.setTimeEnd("");
        refreshEvent.setTimeStart("");
        filterDrawerBinding.tvLoanYes.setSelected(false);
        filterDrawerBinding.tvLoanNo.setSelected(false);
        filterDrawerBinding.tvPayShareYes.setSelected(false);
        filterDrawerBinding.tvPayShareNo.setSelected(false);
        // Restores the placeholder labels that the picker replaced with dates.
        filterDrawerBinding.tvCustomerVisitTimeStart.setText("开始时间");
        filterDrawerBinding.tvCustomerVisitTimeEnd.setText("结束时间");
        // Installs fresh tag adapters, rebuilding both tag rows from the label arrays.
        initFlowLayouts();
    }

    private void sortCustomers(String sort, String order) {
        // Closes the popup and hides all six check icons, then shows only the one for the chosen
        // field and direction. A pair matching no branch leaves all six hidden.
        hidePopupWindow();
        hideSortIcons();
        if (order.equals("asc") && sort.equals("createTime")) {
            sortPopupBinding.ivCreateTimeAsc.setVisibility(View.VISIBLE);
        } else if (order.equals("desc") && sort.equals("createTime")) {
            sortPopupBinding.ivCreateTimeDesc.setVisibility(View.VISIBLE);
        } else if (order.equals("asc") && sort.equals("customerLevel")) {
            sortPopupBinding.ivCustomerLevelAsc.setVisibility(View.VISIBLE);
        } else if (order.equals("desc") && sort.equals("customerLevel")) {
            sortPopupBinding.ivCustomerLevelDesc.setVisibility(View.VISIBLE);
        } else if (order.equals("asc") && sort.equals("keepUpTime")) {
            sortPopupBinding.ivKeepUpTimeAsc.setVisibility(View.VISIBLE);
        } else if (order.equals("desc") && sort.equals("keepUpTime")) {
            sortPopupBinding.ivKeepUpTimeDesc.setVisibility(View.VISIBLE);
        }
        // The posted event also carries filter values not yet confirmed with complete.
        refreshEvent.setSort(sort);
        refreshEvent.setOrder(order);
        RxBus.getDefault().post(refreshEvent);
    }

    private void hideSortIcons() {
        sortPopupBinding.ivCreateTimeAsc.setVisibility(View.GONE);
        sortPopupBinding.ivCreateTimeDesc.setVisibility(View.GONE);
        sortPopupBinding.ivCustomerLevelAsc.setVisibility(View.GONE);
        sortPopupBinding.ivCustomerLevelDesc.setVisibility(View.GONE);
        sortPopupBinding.ivKeepUpTimeAsc.setVisibility(View.GONE);
        sortPopupBinding.ivKeepUpTimeDesc.setVisibility(View.GONE);
    }


    private void showSortPopup() {
        // Dropped below the tab row with a vertical offset of 10 pixels.
        sortPopupWindow.showAsDropDown(activityBinding.rlTab, DEFAULT_VALUE, 10);
    }

    private void openFilterDrawer() {
        activityBinding.drawerLayout.openDrawer(Gravity.END);
    }

    private void showPopupAtBottom(PopupWindow popupWindow, int type) {
        // Shown at the bottom centre of the drawer layout's window. timeSelectType is set before
        // any date can be picked, so the picker callback writes to the right field.
        popupWindow.showAtLocation(activityBinding.drawerLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, DEFAULT_VALUE, DEFAULT_VALUE);
        backgroundAlpha(0.4f);
        timeSelectType = type;
    }

    @Override
    public void hidePopupWindow() {
        // Closes only the sort popup; the time popup closes through its picker callbacks.
        sortPopupWindow.dismiss();
    }

    private void openSearch() {
        ARouter.getInstance().build("/crm/seachcustomer").navigation();
    }

}
