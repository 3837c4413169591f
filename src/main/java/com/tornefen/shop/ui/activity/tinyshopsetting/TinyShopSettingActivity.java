/*
 * Shop settings screen with amount, rate and time ranges, an area and a summary. On start it asks
 * the presenter to load the shop, and the presenter fills the fields through the setter callbacks.
 * The save menu item sends the trimmed field texts to saveShop. Tapping the area opens an area
 * picker, which reports province, city and district to the presenter. After an add succeeds, a
 * full-screen popup offers next steps, and dismissing it leaves the screen. After an edit
 * succeeds, the screen closes at once; both successes post a main-refresh event on the bus.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tornefen.basic.shop.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.core.view.AreaPickerView;
import com.tornefen.shop.R;
import com.tornefen.shop.databinding.ShopPopOpenBinding;
import com.tornefen.shop.databinding.TinyShopSettingBinding;
import com.tornefen.shop.base.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
@Route(path = "/shop/tinyshopsetting")
public class TinyShopSettingActivity extends BaseActivity<TinyShopSettingPresenter> implements TinyShopSettingContract.View2 {

    private TinyShopSettingBinding binding;
    /**
     * Layout of the after-add popup. It is inflated together with the main layout in
     * createContentView, so initDescription and setPopupListeners can use it before the popup is
     * ever shown.
     */
    private ShopPopOpenBinding popOpenBinding;
    /**
     * Created in initPopupWindow. setPopupListeners needs it, so that must run first.
     */
    private PopupWindow popupWindow;
    /**
     * The area picker. It is a PopupWindow, since showPopupWindow accepts it. It is created in
     * initPopupWindow, and its dismiss and address listeners are set in setPopupListeners.
     */
    private AreaPickerView addressPicker;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        // White status bar, with dark icons so they stay visible against it.
        StatusBarUtils.setColor(TinyShopSettingActivity.this, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_tiny_shop_setting, null, false);
        // Inflated with no parent; it becomes the popup's content in initPopupWindow.
        popOpenBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_pop_open, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.title.setText("店铺设置");
        // Adds the save menu; initListener reacts only to its submit item.
        binding.toolbar.inflateMenu(R.menu.shop_save);
        // Creates both popups; setPopupListeners uses popupWindow and addressPicker, so this must
        // have run before it.
        initPopupWindow();
    }




    /**
     * func:初始化布局
     */
    private void initPopupWindow() {
        addressPicker = new AreaPickerView(activity);
        // Matches the parent in both directions, so the popup covers the whole window.
        popupWindow = new PopupWindow(popOpenBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setPopupWindowAttributes(popupWindow);
        // Together with INPUT_METHOD_NEEDED, the keyboard can show for input inside the popup and
        // resizes the popup instead of covering it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setAnimationStyle(R.style.shop_style);
    }

    private void setPopupWindowAttributes(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);// 设置popwindow如果点击外面区域，便关闭。
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        initDescription();
        // Runs after initDescription; the loaded values come back through the setter callbacks
        // further down.
        presenter.loadShopData();
    }

    private void initDescription() {
        // The popup text is two phrases joined by the shared line separator constant, so it shows
        // as two lines.
        StringBuilder desBuilder = new StringBuilder();
        desBuilder
                .append("贷款产品，获免费客户")
                .append(WebConstants.LINE_SEPARATOR)
                .append("甩单交易，与同行共赢");
        popOpenBinding.plainText.setText(String.valueOf(desBuilder));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Needs the popups built in initPopupWindow, because it sets listeners on both.
        setPopupListeners();
        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle()).subscribe(click -> onBackPressedSupport(), onError);
        // Only the submit item saves. The seven texts are trimmed and passed as plain strings in
        // this order: amount min and max, limit min and max, time min and max, then the summary.
        // Any parsing or checking is left to the presenter.
        RxToolbar.itemClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .filter(menuItem -> menuItem.getItemId() == R.id.submit)
                .subscribe(menuItem -> presenter.saveShop(binding.etMoneyMin.getText().toString().trim(),
                        binding.etMoneyMax.getText().toString().trim(),
                        binding.etLimitMin.getText().toString().trim(),
                        binding.etLimitMax.getText().toString().trim(),
                        binding.etTimeMin.getText().toString().trim(),
                        binding.etTimeMax.getText().toString().trim(),
                        binding.etShow.getText().toString().trim()), onError);
        // 输入限制：最多两位小数，整数部分最多六位
        RxTextView.afterTextChangeEvents(binding.etMoneyMax)
                .compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable-> {
                    // Changing the Editable inside this handler fires another after-text event, so
                    // a paste that breaks the rule is cut back one character per event until it
                    // passes.
                    String temp = editable.toString();
                    // Only the first dot is examined.
                    int posDot = temp.indexOf(".");
                    if (posDot == 0){
                        // A leading dot gets a zero in front: ".5" becomes "0.5", and the next
                        // event then sees the dot at index 1.
                        editable.insert(0,"0");
                    }else if (posDot > 0){
                        if (temp.length() - posDot - 1 > 2){
                            // With three decimals the third one is removed: for "12.345", posDot
                            // is 2 and 6 - 2 - 1 = 3 > 2, so index 5 is deleted, leaving "12.34".
                            editable.delete(posDot + 3,posDot + 4);
                        }
                    }else {
                        if (temp.length() > 6){
                            // With no dot, "1234567" loses index 6 and becomes "123456". It is
                            // always the character at index 6 that goes, which need not be the one
                            // just typed.
                            editable.delete(6,7);
                        }

                    }
                },onError);

        // Same two-decimal, six-integer-digit rule as for etMoneyMax, applied to the minimum
        // amount.
        RxTextView.afterTextChangeEvents(binding.etMoneyMin)
                .compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable-> {
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0){
                        editable.insert(0,"0");
                    }else if (posDot > 0){
                        if (temp.length() - posDot - 1 > 2){
                            editable.delete(posDot + 3,posDot + 4);
                        }
                    }else {
                        if (temp.length() > 6){
                            editable.delete(6,7);
                        }

                    }
                },onError);

        // Same rule again, for the maximum limit field.
        RxTextView.afterTextChangeEvents(binding.etLimitMax)
                .compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable-> {
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0){
                        editable.insert(0,"0");
                    }else if (posDot > 0){
                        if (temp.length() - posDot - 1 > 2){
                            editable.delete(posDot + 3,posDot + 4);
                        }
                    }else {
                        if (temp.length() > 6){
                            editable.delete(6,7);
                        }

                    }
                },onError);

        // Same rule for the minimum limit field; no such listener is registered here for the time
        // fields or the summary.
        RxTextView.afterTextChangeEvents(binding.etLimitMin)
                .compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable-> {
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0){
                        editable.insert(0,"0");
                    }else if (posDot > 0){
                        if (temp.length() - posDot - 1 > 2){
                            editable.delete(posDot + 3,posDot + 4);
                        }
                    }else {
                        if (temp.length() > 6){
                            editable.delete(6,7);
                        }

                    }
                },onError);

        // throttleFirst keeps only the first tap in each two-second window, so a double tap cannot
        // open the picker twice.
        RxView.clicks(binding.tvArea)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> showPopupWindow(addressPicker), onError);


    }

    private void setPopupListeners() {
        // Closing the picker only restores full opacity; the screen stays open.
        addressPicker.setOnDismissListener(() -> backgroundAlpha(1.0f));
        // Dismissing the after-add popup, by any means, restores full opacity and also leaves the
        // screen.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
            onBackPressedSupport();
        });

        // The picked province, city and district go straight to the presenter.
        addressPicker.setAddresskListener((province, city, district) -> presenter.setShopAreas(province, city, district));
        // okText and addProductText both just leave the screen; only addLoanText opens order
        // creation first. All three are throttled to one tap per two seconds.
        RxView.clicks(popOpenBinding.okText)
                .compose(bindToLifecycle()).
                throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> onBackPressedSupport(), onError);
        RxView.clicks(popOpenBinding.addLoanText)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> goToCreateOrder(), onError);
        RxView.clicks(popOpenBinding.addProductText)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> onBackPressedSupport(), onError);
    }

    /**
     * Opens the create-order route, then backs out of this screen, the same exit the other popup
     * buttons take.
     */
    private void goToCreateOrder() {
        ARouter.getInstance()
                .build("/shop/createOrder")
                .navigation();
        onBackPressedSupport();
    }

    /**
     * Edit success posts the main-refresh event and leaves at once; unlike addShopSuccessful, no
     * popup is shown.
     */
    @Override
    public void editShopSuccessful() {
        RxBus.getDefault().post(new OnMainRefreshEvent());
        onBackPressedSupport();
    }

    @Override
    public void addShopSuccessful() {
        RxBus.getDefault().post(new OnMainRefreshEvent());
        // After an add, the popup is shown instead of leaving; the screen closes only when the
        // popup is dismissed.
        showPopupWindow(popupWindow);
    }


    /**
     * func:显示popwindow
     */
    private void showPopupWindow(PopupWindow popupWindow) {
        // Hides the keyboard, then dims the window to 0.4 through backgroundAlpha; both dismiss
        // listeners set it back to 1.0.
        KeyboardUtils.hideSoftInput(activity);
        backgroundAlpha(0.4f);
        // Anchored to the root view, bottom and horizontally centred, with no offset; for the
        // full-size popup this fills the window.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Called by the presenter with loaded values. setText also fires the input filters above if
     * they are already subscribed, so a loaded amount or limit with more than two decimals or six
     * integer digits is cut the same way typed input is.
     */
    @Override
    public void setMinLoanMoney(String minPrice) {
        binding.etMoneyMin.setText(minPrice);
    }

    @Override
    public void setMaxLoanMoney(String maxPrice) {
        binding.etMoneyMax.setText(maxPrice);
    }

    @Override
    public void setMinLoanRate(String minRate) {
        // The rate callbacks write into the etLimit fields, which carry the same input filter as
        // the amounts.
        binding.etLimitMin.setText(minRate);
    }

    @Override
    public void setMaxLoanRate(String maxRate) {
        binding.etLimitMax.setText(maxRate);
    }

    @Override
    public void setMinPutMoneyTime(String minTime) {
        // The time fields get the value as given, with no input filter.
        binding.etTimeMin.setText(minTime);
    }

    @Override
    public void setMaxPutMoneyTime(String maxTime) {
        binding.etTimeMax.setText(maxTime);
    }

    @Override
    public void setAddress(String address) {
        // The area is shown as given in tvArea, a view the user taps to open the picker, not a
        // field they type into.
        binding.tvArea.setText(address);
    }

    @Override
    public void setShopSummary(String shopSummary) {
        binding.etShow.setText(shopSummary);
    }
}
