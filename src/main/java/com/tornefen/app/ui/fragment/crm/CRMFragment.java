/*
 * Hosts the CRM home tab: a banner of four pagers, a grid of entry points that route through
 * ARouter, a notification icon, and centered buy, expire and experience popups that lead into a
 * payment activity. Views and dialog bindings are built in createView, popups in initData, pagers
 * and first loads in initViews, and click and event streams in initListeners. Most entry clicks
 * are throttled to one per two seconds and dropped while logged out. The presenter decides which
 * dialogs appear through the CrmView callbacks, and a paid order comes back through
 * onActivityResult.
 */
package com.tornefen.app.ui.fragment.crm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.DialogBuyCrmBinding;
import com.tornefen.app.databinding.DialogExpireCrmBinding;
import com.tornefen.app.databinding.DialogExpireExperienceCrmBinding;
import com.tornefen.app.databinding.FragmentCrmBinding;
import com.tornefen.basic.crm.event.OnCrmHomePagerRefreshEvent;
import com.tornefen.basic.crm.event.OnNoticicationReadEvent;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.core.component.BasePager;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CRMFragment extends BaseFragment<CrmPresenterImpl> implements CrmContract.CrmView {

    public static final int TAB_INDEX_0 = 0x00;

    public static final int TAB_INDEX_1 = 0x01;
    public static final int TAB_INDEX_2 = 0x02;
    /**
     * Request code passed to startActivityForResult in startPay; onActivityResult only acts on
     * results with this code and RESULT_OK.
     */
    public static final int PAY_REQUEST_CODE = 0x64;
    private FragmentCrmBinding binding;


    private List<BasePager> pagers;
    private DialogBuyCrmBinding buyDialogBinding;

    private DialogExpireCrmBinding expireDialogBinding;
    private DialogExpireExperienceCrmBinding experienceDialogBinding;

    private PopupWindow buyPopup;
    private PopupWindow expirePopup;
    private PopupWindow expireNoticePopup;
    private PopupWindow experiencePopup;
    // Set when the purchase is started from the experience dialog, so its dismissal skips the refresh
    private Boolean agreementAccepted = false;

    public static  CRMFragment newInstance() {
        CRMFragment fragment = new CRMFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, an OnCrmHomePagerRefreshEvent
        // is posted on RxBus for its subscribers; hiding posts nothing.
        if (!hidden) {
            RxBus.getDefault().post(new OnCrmHomePagerRefreshEvent());
        }
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crm, container, false);
        // The three dialog layouts are inflated with no parent and not attached, because each root
        // becomes the content view of a PopupWindow built in initPopups.
        buyDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_buy_crm, null, false);
        expireDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_expire_crm, null, false);
        experienceDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_expire_experience_crm, null, false);
        binding.viewTitle.title.setText(R.string.main_tab_crm);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.banner.setIndicatorVisible(false);
        // initListeners sets dismiss listeners on these popups, so this must run before it or
        // those calls hit null fields.
        initPopups();
    }

    private void initPopups() {
        Point point = CUtils.getPoint();
        // The buy popup is sized to the point from CUtils.getPoint(), while the other popups wrap
        // their content.
        buyPopup = new PopupWindow(buyDialogBinding.getRoot(), point.x, point.y);
        buyPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Focusable and touchable but not closed by outside taps; the popups close through
        // dismiss() calls from their own buttons and the pay handlers.
        buyPopup.setFocusable(true);
        buyPopup.setTouchable(true);
        buyPopup.setOutsideTouchable(false);

        // expireNoticePopup and expirePopup wrap the same expire-dialog root, so they share its
        // text and cancel button, and the message shown is whichever showExpireDialog or
        // showExpireNoticeDialog set last.
        expireNoticePopup = new PopupWindow(expireDialogBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        expireNoticePopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        expireNoticePopup.setFocusable(true);
        expireNoticePopup.setTouchable(true);
        expireNoticePopup.setOutsideTouchable(false);

        expirePopup = new PopupWindow(expireDialogBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        expirePopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        expirePopup.setFocusable(true);
        expirePopup.setTouchable(true);
        expirePopup.setOutsideTouchable(false);
        experiencePopup = new PopupWindow(experienceDialogBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        experiencePopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        experiencePopup.setFocusable(true);
        experiencePopup.setTouchable(true);
        experiencePopup.setOutsideTouchable(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        pagers = new ArrayList<>();
        pagers.add(new CrmTopStatisticsPager(context));
        pagers.add(new CrmTopFirstPager(context));
        pagers.add(new CrmTopSecondPager(context));
        pagers.add(new CrmLoanPiePager(context));
        binding.banner.setPages(pagers);
        // Home data, presenter data and user info are requested once the banner has its pages.
        requestHomeData();
        presenter.refreshData();
        presenter.refreshUserInfo();
    }


    private void requestHomeData() {
        presenter.loadHome();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The toolbar menu item opens notifications without the login filter used on the
        // notification icon below.
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            openNotifications();
            return true;
        });

        // Pattern for the entry clicks below: throttleFirst lets the first click through and drops
        // the rest for two seconds, the isLoggedIn filter silently drops clicks while logged out,
        // and bindUntilEvent ends the stream when the view is destroyed.
        RxView.clicks(binding.tvTarget).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.openTarget(), onError);

        RxView.clicks(binding.tvSms).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.openMassSms(), onError);

        // The title click, like tvOpenSea, tvUserWay, ivBuy and ivRenewal below, has no login
        // filter.
        RxView.clicks(binding.viewTitle.title).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> this.openCustomerService(), onError);

        RxView.clicks(binding.tvMyCustomer).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.openMyCustomer(), onError);

        RxView.clicks(binding.tvAddCustomer).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.openCreateCustomer(), onError);

        RxView.clicks(binding.tvMyConcern).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.openMyConcern(), onError);

        RxView.clicks(binding.tvOpenSea).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> this.openSeaPool(), onError);

        RxView.clicks(binding.tvTypeInAward).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.showRewardToast(), onError);

        RxView.clicks(binding.tvLoanManagement).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.openLoanManagement(), onError);

        RxView.clicks(binding.tvSchedule).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.openSchedule(), onError);

        RxView.clicks(binding.viewTitle.ivNotification).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS).filter(v -> presenter.isLoggedIn())
                .subscribe(o -> this.openNotifications(), onError);

        RxView.clicks(binding.tvUserWay).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> this.openWebHome(), onError);

        RxView.clicks(binding.ivBuy).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> this.togglePayLayout(), onError);

        // The renewal icon opens the buy popup with experienceButtonImage hidden, by way of
        // toggleNotice and hidePayLayout.
        RxView.clicks(binding.ivRenewal).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> this.toggleNotice(), onError);

        // Any OnNoticicationReadEvent posted on RxBus switches the notification icon to its empty
        // image.
        RxBus.getDefault().toObserverable(OnNoticicationReadEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(it -> showNoMessageIcon(), onError);

        // Confirming payment needs readCheckBox checked; an unchecked box shows a toast and the
        // click is dropped before onPayConfirm.
        RxView.clicks(buyDialogBinding.buy2Image)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .filter(v -> {
                    boolean read = buyDialogBinding.readCheckBox.isChecked();
                    if (!read) toast("未同意财神共享支付服务协议");
                    return read;
                })
                .subscribe(o -> this.onPayConfirm(), onError);

        // experienceButtonImage leads to onPayCancel, which declines the agreement and closes all
        // three popups.
        RxView.clicks(buyDialogBinding.experienceButtonImage)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> this.onPayCancel(), onError);

        // The buy image in the experience dialog goes through onPayAgreed rather than
        // onPayConfirm.
        RxView.clicks(experienceDialogBinding.buyImage)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> this.onPayAgreed(), onError);

        RxView.clicks(buyDialogBinding.cancelImage)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> buyPopup.dismiss(), onError);

        RxView.clicks(expireDialogBinding.cancelImage)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> expirePopup.dismiss(), onError);

        RxView.clicks(experienceDialogBinding.cancelImage)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> experiencePopup.dismiss(), onError);


        RxView.clicks(buyDialogBinding.readText)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> this.openPayAgreement(), onError);

        // Each dismiss listener undoes the 0.4 dimming from showPopup; expireNoticePopup also
        // refreshes data on every dismissal, while expirePopup and buyPopup do not.
        buyPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        expireNoticePopup.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            presenter.refreshData();
        });

        expirePopup.setOnDismissListener(() -> backgroundAlpha(1f));
        // Worked case: onPayAgreed sets the flag, then dismisses experiencePopup; this listener
        // sees true, skips refreshData and resets the flag, so a later plain cancel refreshes
        // again.
        experiencePopup.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            if (!agreementAccepted) {
                presenter.refreshData();
            }
            agreementAccepted = false;

        });


    }

    private void openWebHome() {
        ARouter.getInstance().build("/core/web").withString("web_home_url", presenter.getHomeUrl()).navigation();
    }


    private void openMassSms() {
        ARouter.getInstance().build("/crm/masssms").navigation();
    }


    private void openTarget() {
        ARouter.getInstance().build("/crm/target").navigation();
    }


    private void openPayAgreement() {
        // Same web route as openWebHome, but with a visible title naming the pay service
        // agreement.
        ARouter.getInstance().build("/core/web").withString("web_home_url", presenter.getAgreementUrl())
                .withString("web_title_name", getString(R.string.pay_service_agreement))
                .withBoolean("web_title_show", true).navigation();
    }

    private void onPayCancel() {
        // Dismissing all three popups covers whichever one is open; dismissing a showing
        // expireNoticePopup or experiencePopup also runs its dismiss listener, which may call
        // refreshData.
        buyPopup.dismiss();
        expireNoticePopup.dismiss();
        experiencePopup.dismiss();
        presenter.onAgreementDeclined();
    }

    private void onPayConfirm() {
        buyPopup.dismiss();
        expireNoticePopup.dismiss();
        experiencePopup.dismiss();
        presenter.onAgreementAccepted();
    }

    private void onPayAgreed() {
        // The flag is set before the dismiss calls because experiencePopup's dismiss listener
        // reads it.
        agreementAccepted = true;
        buyPopup.dismiss();
        expireNoticePopup.dismiss();
        experiencePopup.dismiss();
        presenter.onAgreementAccepted();
    }

    private void showPopup(PopupWindow popup) {
        // Centered over the fragment root; the 0.4 alpha is undone by each popup's dismiss
        // listener.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void toggleNotice() {
        hidePayLayout();
    }

    @Override
    public void togglePayLayout() {
        // The tag is the int stored by setPayState, so setPayState must run before the first ivBuy
        // click; 0 shows the buy popup with experienceButtonImage, any other value without it.
        if ((int) binding.ivBuy.getTag() == 0) {
            showPayLayout();
        } else {
            hidePayLayout();
        }
    }

    private void showPayLayout() {
        buyDialogBinding.experienceButtonImage.setVisibility(View.VISIBLE);
        showPopup(buyPopup);
    }

    private void hidePayLayout() {
        // Despite its name, this also shows the buy popup; it only hides experienceButtonImage
        // first.
        buyDialogBinding.experienceButtonImage.setVisibility(View.GONE);
        showPopup(buyPopup);
    }

    /**
     * Same image as hideNotificationDot, used when another screen reports notifications read
     * through RxBus.
     */
    private void showNoMessageIcon() {
        binding.viewTitle.ivNotification.setImageResource(R.mipmap.xiaoxitixing_icon_wu);
    }

    private void openCustomerService() {
        ARouter.getInstance().build("/core/web").withString("web_home_url", presenter.getCustomerServiceUrl()).navigation();
    }

    private void openNotifications() {
        ARouter.getInstance().build("/crm/notification").navigation();
    }

    private void openCreateCustomer() {
        ARouter.getInstance().build("/crm/createcustomer").withInt("menu_to_create", 0x01).navigation();
    }

    private void openMyConcern() {
        ARouter.getInstance().build("/crm/myconcern").navigation();
    }

    private void openMyCustomer() {
        ARouter.getInstance().build("/crm/mycustomer").navigation();
    }

    private void openSeaPool() {
        ARouter.getInstance().build("/crm/opensea").navigation();
    }

    private void showRewardToast() {
        toast("录入有奖");
    }

    private void openLoanManagement() {
        ARouter.getInstance().build("/crm/loanmanagement").navigation();
    }

    private void openSchedule() {
        ARouter.getInstance().build("/crm/schedule").navigation();
    }

    @Override
    public void showNotificationDot() {
        binding.viewTitle.ivNotification.setImageResource(R.mipmap.xiaoxitixing_icon_you);
    }

    @Override
    public void hideNotificationDot() {
        binding.viewTitle.ivNotification.setImageResource(R.mipmap.xiaoxitixing_icon_wu);
    }

    @Override
    public void hideHintView() {
        binding.ivRenewal.setVisibility(View.GONE);
    }

    @Override
    public void setPayState(int payState) {
        // The pay state is kept as the icon's tag for togglePayLayout, and the icon becomes
        // visible whenever a state is set.
        binding.ivBuy.setTag(payState);
        binding.ivBuy.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHintView() {
        binding.ivRenewal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExpireDialog(String expireMsg) {
        expireDialogBinding.contentText.setText(expireMsg);
        showPopup(expirePopup);
    }

    @Override
    public void startPay(PayOrderInfoDTO orderInfoDTO) {
        // Body and subject are left empty, price is the order's money with a per-year unit, and
        // customer_pay_id carries the order number.
        Intent intent = new Intent();
        intent.putExtra("body", "");
        intent.putExtra("subject", "");
        intent.putExtra("price", orderInfoDTO.getMoney());
        intent.putExtra("unit", "元/年");
        intent.putExtra("customer_pay_id", orderInfoDTO.getOrderNumber());
        intent.setAction("self.intent.action.pay");
        intent.addCategory("self.intent.category.customer");
        // An activity must declare this action and every category, including the app package name,
        // for the intent to resolve; its result comes back under PAY_REQUEST_CODE.
        intent.addCategory(AppUtils.getAppPackageName());
        startActivityForResult(intent, PAY_REQUEST_CODE);
    }

    @Override
    public void showExperienceDialog(String expireMsg) {
        experienceDialogBinding.contentText.setText(expireMsg);
        showPopup(experiencePopup);
    }

    @Override
    public void showExpireNoticeDialog(String expireMsg) {
        expireDialogBinding.contentText.setText(expireMsg);
        showPopup(expireNoticePopup);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with PAY_REQUEST_CODE is handled; data must then carry extras, since
        // getExtras() is dereferenced directly.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAY_REQUEST_CODE) {
                boolean isSuccess = data.getExtras().getBoolean("result");
                // Success hides the renewal hint and buy icon and refreshes; failure shows the
                // extra message, or a default toast when it is null or empty.
                if (isSuccess) {
                    toast("付款成功");
                    hideHintView();
                    hidePayState();
                    presenter.refreshData();
                } else {
                    String msg = data.getStringExtra("extra");
                    if (TextUtils.isEmpty(msg)) {
                        toast("付款失败");

                    } else {
                        toast(msg);
                    }
                }
            }
        }
    }

    private void hidePayState() {
        binding.ivBuy.setVisibility(View.GONE);
    }
}
