/*
 * Shows one customer's details screen: a header filled through the view callbacks, four tabbed
 * fragments in a ViewPager, and a bottom popup menu with delete and share actions. initData builds
 * the tabs, fragments and popup, and initView then attaches the adapter and starts the load, so it
 * depends on what initData created. initListener wires the header buttons, the popup items and
 * RxBus refresh events. Each refresh event stores a target page in currentTab and reloads, and
 * querySuccessful turns to that page. Navigation to other screens goes through ARouter and carries
 * mCustomerID.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.tornefen.basic.crm.event.OnCustomerConcernEvent;
import com.tornefen.basic.crm.event.OnCustomerDeleteListRefreshEvent;
import com.tornefen.basic.crm.event.OnLoanListRefreshEvent;
import com.tornefen.basic.crm.event.OnModifyCustomerEvent;
import com.tornefen.basic.crm.event.OnRecordListRefreshEvent;
import com.tornefen.basic.crm.event.OnScheduleListRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.MyCustomerTabAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivityCustomerDetailsBinding;
import com.tornefen.crm.databinding.CrmPopCustomerDetailsMenuBinding;
import com.tornefen.crm.ui.fragment.customerdetails.CustomerDetailsFragment;
import com.tornefen.crm.ui.fragment.customerdetailsloan.CustomerDetailsLoanFragment;
import com.tornefen.crm.ui.fragment.customerdetailsrecord.CustomerDetailsRecordFragment;
import com.tornefen.crm.ui.fragment.customerdetailsschedule.CustomerDetailsScheduleFragment;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

@Route(path = "/crm/customerdetails")
public class CustomerDetailsActivity extends BaseActivity<CustomerDetailsPresenter>
    implements CustomerDetailsContract.CustomerDetailsView {
    /**
     * Page indexes into fragments, matching the order in which initTabs adds tabs; the refresh
     * methods use the same values 0 to 3 for currentTab.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOUR = 3;
    private CrmActivityCustomerDetailsBinding binding;
    private MyCustomerTabAdapter adapter;
    private List<String> tabTitles;
    /**
     * One fragment per tab, filled in initFragments and handed to the adapter in initView, so slot
     * order is page order.
     */
    private Fragment[] fragments = new Fragment[4];

    /**
     * Set by the ARouter injector from a JSON string extra; initFragments calls toString on it, so
     * it must be non-null by then on a first launch.
     */
    @Autowired(name = "customer_details_id")
    public BigInteger mCustomerID;

    private CrmPopCustomerDetailsMenuBinding popupBinding;

    private PopupWindow popupWindow;

    /**
     * Page to select after the next query callback: 0 after a customer edit, 1 for schedule, 2 for
     * record and 3 for loan refreshes.
     */
    private Integer currentTab = 0;

    @Override
    protected void injectDependencies() {
        // Lets the activity component inject this activity's members, which gives it its presenter
        // through CustomerDetailsActivityMembersInjector.
        getActivityComponent().injectCustomerDetailsActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_customer_details, null, false);
        // Both layouts are inflated with no parent; only the main binding's root becomes the
        // content view, while the popup root is given to the PopupWindow in initPopup.
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_customer_details_menu, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.crmViewTitle.tvTitle.setText(R.string.crm_customer_detalis);
        binding.crmViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // The click listener set in initListener opens the popup for any item in this menu,
        // without checking which item was tapped.
        binding.crmViewTitle.toolbar.inflateMenu(R.menu.crm_menu_customer_details);
        initTabs();
        initFragments(savedInstanceState);
        initPopup();
    }

    private void initPopup() {
        // Spans the full width and wraps its height to the menu content; showPopup anchors it to
        // the bottom of rootLayout.
        popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopupStyle(popupWindow);
    }

    private void setPopupStyle(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Takes focus and touches, and setOutsideTouchable(false) keeps touches outside its bounds
        // from being delivered to it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
    }


    private void initTabs() {
        // The array needs at least four entries, or get(3) throws IndexOutOfBoundsException;
        // setupWithViewPager in initView later rebuilds the tabs from the adapter's page titles.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.customer_details_tab_title));
        binding.tlSelector.addTab(binding.tlSelector.newTab().setText(tabTitles.get(0)));
        binding.tlSelector.addTab(binding.tlSelector.newTab().setText(tabTitles.get(1)));
        binding.tlSelector.addTab(binding.tlSelector.newTab().setText(tabTitles.get(2)));
        binding.tlSelector.addTab(binding.tlSelector.newTab().setText(tabTitles.get(3)));
    }

    private void initFragments(Bundle savedInstanceState) {
        // On a first launch the four fragments are created with the id as a Serializable argument.
        // After recreation the fragment manager has already restored them, so they are looked up
        // by class and not created a second time.
        if (savedInstanceState == null) {
            Bundle customerIDBundle = new Bundle();
            customerIDBundle.putString("customer_id", mCustomerID.toString());
            Bundle args = new Bundle();
            args.putSerializable("customer_id", mCustomerID);
            fragments[FIRST] = CustomerDetailsFragment.newInstance(args);
            fragments[SECOND] = CustomerDetailsScheduleFragment.newInstance(args);
            fragments[THIRD] = CustomerDetailsRecordFragment.newInstance(args);
            fragments[FOUR] = CustomerDetailsLoanFragment.newInstance(args);
        } else {
            fragments[FIRST] = findFragment(CustomerDetailsFragment.class);
            fragments[SECOND] = findFragment(CustomerDetailsScheduleFragment.class);
            fragments[THIRD] = findFragment(CustomerDetailsRecordFragment.class);
            fragments[FOUR] = findFragment(CustomerDetailsLoanFragment.class);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads tabTitles and fragments, so initData must have run first or the adapter gets null
        // titles and empty slots.
        adapter = new MyCustomerTabAdapter(activity.getSupportFragmentManager(), tabTitles, fragments);
        binding.vpCustomerDetails.setAdapter(adapter);
        // Keeping four pages on each side of the current one means all four pages stay alive once
        // created, so switching tabs does not rebuild them.
        binding.vpCustomerDetails.setOffscreenPageLimit(4);
        binding.tlSelector.setupWithViewPager(binding.vpCustomerDetails);
        loadCustomerDetails();
    }

    /**
     * Gives the presenter the id and then asks it to refresh; initView and each of the refresh
     * methods reload through this pair.
     */
    private void loadCustomerDetails() {
        presenter.loadCustomerDetails(mCustomerID);
        presenter.refreshCustomerDetails();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.crmViewTitle.toolbar.setNavigationOnClickListener(view -> finish());
        // Every menu item opens the popup, and returning true marks the click as handled.
        binding.crmViewTitle.toolbar.setOnMenuItemClickListener((item) -> {// Handle item selection
            showPopup(popupWindow);
            return true;
        });
        // Each click stream is bound to the lifecycle and sends errors to the shared onError
        // handler.
        RxView.clicks(binding.tvIsConcern)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    presenter.toggleFollow();
                }, onError);

        RxView.clicks(binding.tvEditInfo)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    goToCreateCustomer();
                }, onError);

        RxView.clicks(binding.tvAddSchedule)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    goToAddSchedule();
                }, onError);

        RxView.clicks(binding.tvMakeCall)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    confirmCall();
                }, onError);

        RxView.clicks(binding.tvAddLoan)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    goToLoan();
                }, onError);

        RxView.clicks(binding.tvLoanCreate)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    goToOrder();
                }, onError);

        // Like the modify-event subscription, these three are bound to the lifecycle and so are
        // disposed when the activity is destroyed.
        RxBus.getDefault().toObserverable(OnScheduleListRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    refreshScheduleList();
                }, onError);

        RxBus.getDefault().toObserverable(OnRecordListRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    refreshRecordList();
                }, onError);

        RxBus.getDefault().toObserverable(OnLoanListRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    refreshLoanList();
                }, onError);

        // A customer edit sends the view back to the first page once the reload completes.
        RxBus.getDefault()
                .toObserverable(OnModifyCustomerEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    refreshAfterModify();
                }, onError);

        bindPopupEvents();
    }

    @Override
    public void querySuccessful() {
        // Example: OnLoanListRefreshEvent sets currentTab to 3, the reload runs, and this callback
        // then shows page FOUR, the loan list.
        binding.vpCustomerDetails.setCurrentItem(currentTab);
    }

    private void refreshAfterModify() {
        // Each refresh method sets the page first and reloads second, so the callback reads the
        // new value.
        currentTab = 0;
        loadCustomerDetails();
    }

    private void refreshLoanList() {
        currentTab = 3;
        loadCustomerDetails();
    }

    private void refreshRecordList() {
        currentTab = 2;
        loadCustomerDetails();
    }

    private void refreshScheduleList() {
        currentTab = 1;
        loadCustomerDetails();
    }

    private void bindPopupEvents() {
        // The popup item streams share the activity lifecycle binding, so they stop when the
        // activity is destroyed.
        RxView.clicks(popupBinding.tvCancel)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    popupWindow.dismiss();
                }, onError);

        RxView.clicks(popupBinding.tvDeleteCustomer)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    confirmDelete();
                }, onError);

        RxView.clicks(popupBinding.tvShareToSea)
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    // This item only asks the presenter to bind the customer; the share screen
                    // opens later through the share2sea callback.
                    presenter.bindCustomer(mCustomerID);
                }, onError);

        // Restores full window opacity however the popup closes, undoing the 0.4 dim that
        // showPopup applies.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
    }

    private void shareToSea() {
        // The popup is dismissed first so it and its dim are gone before the next screen opens.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Passes the id as an object plus the name and phone read back from the presenter.
        ARouter.getInstance().build("/crm/share2sea")
                .withObject("customer_details_id", mCustomerID)
                .withString("customer_details_name", presenter.getCustomerName())
                .withString("customer_details_mobile", presenter.getCustomerPhone())
                .navigation();
    }

    private void showPopup(PopupWindow popupWindow) {
        popupWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the window behind the popup; the dismiss listener from bindPopupEvents sets it back
        // to 1.0.
        backgroundAlpha(0.4f);
    }

    private void confirmDelete() {
        // Closes the popup before showing the dialog so the two are not on screen together.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        new AlertDialog.Builder(activity)
                .setTitle("是否删除此客户")
                .setPositiveButton("确定", (dialogInterface, i) -> deleteCustomer())
                .setNegativeButton("取消", null).show();
    }

    private void deleteCustomer() {
        // The presenter's deleteCustomer takes no id, so the current id is passed through
        // loadCustomerDetails first.
        presenter.loadCustomerDetails(mCustomerID);
        presenter.deleteCustomer();
    }

    private void confirmCall() {
        new AlertDialog.Builder(activity)
                .setTitle("是否拨打电话？")
                .setPositiveButton("确定", (dialogInterface, i) -> callCustomer())
                .setNegativeButton("取消", null).show();
    }

    private void goToCreateCustomer() {
        ARouter.getInstance()
                .build("/crm/createcustomer")
                .withObject("customer_id", mCustomerID)
                .navigation();
    }

    private void goToAddSchedule() {
        ARouter.getInstance()
                .build("/crm/scheduledetailsedit")
                .withString("type", "add")
                .withObject("customer_id", mCustomerID)
                .navigation();
    }

    private void callCustomer() {
        // Requests CALL_PHONE at runtime. Dialing happens only when the permission is granted and
        // the presenter returns a non-empty phone; otherwise a toast reports which check failed.
        mRxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        String customerPhone = presenter.getCustomerPhone();
                        if (!TextUtils.isEmpty(customerPhone)) {
                            PhoneUtils.call(String.valueOf(customerPhone));
                        } else {
                            toast("客户电话号码不存在");
                        }
                    } else {
                        toast("未获得拨打电话权限");
                    }
                }, onError);
    }

    private void goToLoan() {
        ARouter.getInstance()
                .build("/crm/loan")
                .withObject("customer_id", mCustomerID)
                .navigation();
    }

    private void goToOrder() {
        ARouter.getInstance()
                .build("/crm/order")
                .withString("customer_details_name",binding.tvCustomerName.getText().toString().trim())
                .navigation();
    }

    @Override
    public void setCustomerName(String customerName) {
        if (TextUtils.isEmpty(customerName)) {
            binding.tvCustomerName.setText("");
        }
        binding.tvCustomerName.setText(customerName);
    }

    @Override
    public void setCustomerLevel(String customerLevel) {
        binding.tvCustomerLevel.setText(customerLevel);
    }

    @Override
    public void setCustomerPhone(String customerPhone) {
        binding.tvCustomerPhone.setText(customerPhone);
    }

    @Override
    public void setCustomerIsFollow(int customerIsFollow) {
        // 0 means not followed and shows the plain icon; any other value shows the selected icon.
        // setBounds is required because setCompoundDrawables draws with whatever bounds the
        // drawable already has.
        if (customerIsFollow == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.crm_guanzhu_icon);
            binding.tvIsConcern.setText("关注");
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvIsConcern.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.crm_guanzhu_icon_xuanzhong);
            binding.tvIsConcern.setText("取消关注");
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvIsConcern.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    public void setCustomerSex(String customerSex) {
        binding.tvCustomerSex.setText(customerSex);
    }

    @Override
    public void setCustomerAge(String customerAge) {
        binding.tvCustomerAge.setText(customerAge);
    }

    @Override
    public void setCustomerMarry(String customerMarry) {
        binding.tvCustomerMarry.setText(customerMarry);
    }

    @Override
    public void setCustomerID(String customerID) {
        binding.tvCustomerId.setText(customerID);
    }

    @Override
    public void setCustomerFamily(String customerFamily) {
        binding.tvCustomerFamilyRegister.setText(customerFamily);
    }

    @Override
    public void setCustomerType(String customerType) {
        binding.tvCustomerType.setText(customerType);
    }

    @Override
    public void setKeepUpTime(String keepUpTime) {
        binding.tvCustomerLastVisit.setText(keepUpTime);
    }

    @Override
    public void deleteSuccess() {
        // Posts the deletion event for list subscribers before closing this screen.
        RxBus.getDefault().post(new OnCustomerDeleteListRefreshEvent());
        toast("删除客户成功");
        finish();
    }

    @Override
    public void showFollowResult() {
        // Shows the same label and icon as setCustomerIsFollow with 0, then posts
        // OnCustomerConcernEvent.
        Drawable drawable = getResources().getDrawable(R.mipmap.crm_guanzhu_icon);
        binding.tvIsConcern.setText("关注");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvIsConcern.setCompoundDrawables(null, drawable, null, null);
        RxBus.getDefault().post(new OnCustomerConcernEvent());
    }

    @Override
    public void showUnfollowResult() {
        // Shows the same label and icon as setCustomerIsFollow with a non-zero value; no event is
        // posted here.
        Drawable drawable = getResources().getDrawable(R.mipmap.crm_guanzhu_icon_xuanzhong);
        binding.tvIsConcern.setText("取消关注");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvIsConcern.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void share2sea() {
        shareToSea();
    }
}
