/*
 * Shows a loan's disbursement details and voucher images, and once showMenu runs it lets the user
 * edit and submit them. The presenter drives the screen through the View2 callbacks: it fills the
 * text fields, swaps thumbnails via notifyImgs and opens the choice popup via notifyChooseData.
 * Taps, text edits, picked photos and list selections go back to the presenter. Two fields carry
 * state between callbacks: chooseType tells the popup's item click which list it answers, and
 * menuShown keeps the pickers and image slots inert until the submit menu exists.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import android.Manifest;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.MediaPathResolver;
import com.tornefen.core.util.PictureSelectorUtils;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.databinding.LookCredentialsBinding;
import com.tornefen.shop.databinding.ShopPopCustomerChoiceBinding;
import com.tornefen.shop.adapter.StringChoiceAdapter;
import com.tornefen.shop.base.BaseActivity;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * CheckResult is suppressed because no subscription result below is stored; each chain is composed
 * with bindToLifecycle instead.
 */
@SuppressLint("CheckResult")
@Route(path = "/shop/lookCredentials")
public class LookCredentialsActivity extends BaseActivity<LookCredentialsPresenter> implements LookCredentialsContract.View2 {

    /**
     * Set by LookCredentialsActivity$$ARouter$$Autowired.inject from the JSON in the "data" extra,
     * and it stays null if that injection does not run; initView sends it to
     * presenter.loadVoucherImgs.
     */
    @Autowired(name = "data")
    public BigInteger mLoanDemandId;

    private LookCredentialsBinding binding;
    /**
     * Popup content binding: its root becomes the PopupWindow's view and its recyclerView shows
     * chooseData.
     */
    private ShopPopCustomerChoiceBinding popupBinding;
    private PopupWindow popupWindow;
    private StringChoiceAdapter choiceAdapter;
    /**
     * This is the list object passed to the StringChoiceAdapter constructor. notifyChooseData
     * clears and refills this same object instead of assigning a new one, and item clicks read the
     * chosen text from it by position.
     */
    private List<String> chooseData;
    /**
     * Holds the type argument of the last notifyChooseData call. The item click treats 1 as a
     * refund type and 2 as a confirm type; any other value only closes the popup.
     */
    private int chooseType;
    /**
     * Stays false until showMenu. The click chains on both pickers and both image slots filter on
     * it, so on the read-only screen those taps do nothing.
     */
    private boolean menuShown=false;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(this, Color.parseColor("#FD4800"));
    }

    @Override
    protected View createContentView() {
        // The popup layout is inflated here with the content view, because initPopupWindow and
        // initChoiceList both need popupBinding before initListener runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_look_credentials, null, false);
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_pop_customer_choice, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // This is the read-only title; showMenu replaces it with the submit title when the menu is
        // added.
        binding.title.setText("查看放款信息");
        binding.ivUpload1.setImageResource(R.mipmap.shop_addimg);
        binding.ivUpload2.setImageResource(R.mipmap.shop_addimg);
        // Only the first image slot shows at first; the second becomes visible when notifyImgs
        // gets isUploaded true or two images.
        binding.ivUpload2.setVisibility(View.GONE);
        initPopupWindow();
    }

    /**
     * 显示菜单
     */
    @Override
    public void showMenu() {
        // This adds the item whose submit click initListener handles; setting menuShown below also
        // unlocks the pickers and image slots.
        binding.toolbar.inflateMenu(R.menu.shop_submit);
        binding.title.setText("提交放款信息");
        menuShown=true;
    }

    private void initPopupWindow() {
        // The width is the screen width minus DensityUtils.dp2px(activity, 30f); because showPopup
        // centres the popup, that margin splits evenly between the two sides, and the height wraps
        // the list.
        popupWindow = new PopupWindow(popupBinding.getRoot(), ScreenUtils.getScreenWidth() - DensityUtils.dp2px(activity, 30f), WindowManager.LayoutParams.WRAP_CONTENT);
        setPopupAttributes(popupWindow);
        // Together with INPUT_METHOD_NEEDED this lets the popup work with the keyboard and resize
        // for it; showPopup still hides the activity's keyboard before showing.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setAnimationStyle(R.style.shop_style);
    }

    private void setPopupAttributes(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Taps outside do not close the popup, so in this code it closes through the item click in
        // setListeners.
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // The voucher request goes out before the adapter is set up, so notifyImgs and
        // notifyChooseData must not arrive before initChoiceList runs.
        presenter.loadVoucherImgs(mLoanDemandId);
        initChoiceList();
    }

    private void initChoiceList() {
        // The list is created before the adapter, so the adapter and notifyChooseData share one
        // list object.
        chooseData = new ArrayList<>();
        choiceAdapter = new StringChoiceAdapter(activity, R.layout.shop_item_text, chooseData);
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        popupBinding.recyclerView.setAdapter(choiceAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Must run after initChoiceList, because it dereferences choiceAdapter and
        // popupWindow.
        setListeners();

        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle()).subscribe((value) -> onBackPressedSupport(), onError);
        // Only the submit item is handled. The three fields are sent as trimmed raw strings, and
        // no parsing or validation happens here.
        RxToolbar.itemClicks(binding.toolbar).compose(bindToLifecycle())
                .filter(menuItem -> menuItem.getItemId() == R.id.submit)
                .subscribe((value) -> {
                    presenter.submit(binding.tvInputLoanLimit.getText().toString().trim(),
                            binding.tvInputLoanAmount.getText().toString().trim(), binding.tvInputInterest.getText().toString().trim());
                }, onError);

        // Keeps the amount to at most two decimal places. Changing the Editable inside this
        // callback makes Android call afterTextChanged again, so each correction is checked again
        // on the next pass.
        RxTextView.afterTextChangeEvents(binding.tvInputLoanAmount)
                .compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe((value) -> {
                    String temp = value.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {//第一位小数点时,在前面加上0
                        value.insert(0, "0");
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {//大于两位
                            // This removes the character at posDot + 3. Typing 5 into "12.34"
                            // gives "12.345": posDot is 2 and 3 digits follow it, so delete(5, 6)
                            // leaves "12.34". Pasting "1.23456" loses one digit per pass until
                            // "1.23" remains.
                            value.delete(posDot + 3, posDot + 4);
                        }
                    }
                }, onError);

        // Applies the same two-decimal rule as the amount field, to the interest input.
        RxTextView.afterTextChangeEvents(binding.tvInputInterest)
                .compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe((value) -> {
                    String temp = value.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {//第一位小数点时,在前面加上0
                        value.insert(0, "0");
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {//大于两位
                            value.delete(posDot + 3, posDot + 4);
                        }
                    }
                }, onError);

        // The refund and confirm fields only call the presenter; their list and popup appear when
        // notifyChooseData is called.
        RxView.clicks(binding.tvInputLoanRefund)
                .compose(bindToLifecycle())
                .filter((aVoid) -> menuShown)
                .subscribe((aVoid) -> {
                    presenter.onRefundClick();
                }, onError);

        RxView.clicks(binding.tvInputLoanRefundOk)
                .compose(bindToLifecycle())
                .filter((aVoid) -> menuShown)
                .subscribe((aVoid) -> {
                    presenter.onRefundOkClick();
                }, onError);

        // Each tap asks for WRITE_EXTERNAL_STORAGE through mRxPermissions before the picker opens.
        // Slot index 0 here, and 1 for the second view, travels through openPhotoPicker to
        // presenter.uploadImage.
        RxView.clicks(binding.ivUpload1)
                .compose(bindToLifecycle())
                .filter((aVoid) -> menuShown)
                .flatMap((aVoid) -> mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe((aBoolean) -> {
                    if (aBoolean) {
                        openPhotoPicker(0);
                    } else {
                        ToastUtils.showShort("请允许访问相册");
                    }
                }, onError);

        // This works like the first slot but passes index 1. A GONE view gets no clicks, so this
        // slot works only after notifyImgs makes it visible.
        RxView.clicks(binding.ivUpload2)
                .compose(bindToLifecycle())
                .filter((aVoid) -> menuShown)
                .flatMap((aVoid) -> mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe((aBoolean) -> {
                    if (aBoolean) {
                        openPhotoPicker(1);
                    } else {
                        ToastUtils.showShort("请允许访问相册");
                    }
                }, onError);

    }

    private void setListeners() {
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes the list that the last notifyChooseData loaded. Type 1 reports
                // a refund selection and type 2 a confirm selection, and the chosen text is copied
                // into the matching field.
                if (chooseType == 1) {
                    presenter.onRefundTypeSelected(position);
                    LookCredentialsActivity.this.setLoanRefundText(LookCredentialsActivity.this.chooseData.get(position));
                } else if (chooseType == 2) {
                    presenter.onConfirmTypeSelected(position);
                    LookCredentialsActivity.this.setLoanRefundOkText(LookCredentialsActivity.this.chooseData.get(position));
                }
                popupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // This runs on every dismissal, so the backgroundAlpha(0.4f) from showPopup is reset to
        // 1f.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }

    @Override
    public void setLoanRefundText(String text) {
        binding.tvInputLoanRefund.setText(text);
    }

    @Override
    public void setLoanRefundOkText(String text) {
        binding.tvInputLoanRefundOk.setText(text);
    }

    @Override
    public void setLoanLimitText(String text) {
        binding.tvInputLoanLimit.setText(text);
    }

    @Override
    public void setLoanAmountText(String text) {
        binding.tvInputLoanAmount.setText(text);
    }

    @Override
    public void setInterestText(String text) {
        binding.tvInputInterest.setText(text);
    }

    @Override
    public void notifyChooseData(List<String> data, int type) {
        // The type is stored first so the next item click is routed by it. The list is then
        // refilled in place and the popup shown, even when data is empty.
        this.chooseType = type;
        chooseData.clear();
        chooseData.addAll(data);
        choiceAdapter.notifyDataSetChanged();
        showPopup(popupWindow);
    }

    @Override
    public void notifyImgs(List<LocalMedia> data, boolean isUploaded) {
        // Here isUploaded can only make the second slot visible; the size branches below may hide
        // it again.
        if(isUploaded) {
            binding.ivUpload2.setVisibility(View.VISIBLE);
        }
        // With one image, slot 1 shows it and slot 2 shows the add placeholder. With two, both
        // slots show images and slot 2 is made visible. Any other count, 0 or more than 2, puts
        // slot 1 back to the placeholder and hides slot 2, overriding isUploaded.
        if (data.size() == 1) {
            Glide.with(activity).load(MediaPathResolver.resolvePath(data.get(0))).into(binding.ivUpload1);
            Glide.with(activity).load(R.mipmap.shop_addimg).into(binding.ivUpload2);
        } else if (data.size() == 2) {
            Glide.with(activity).load(MediaPathResolver.resolvePath(data.get(0))).into(binding.ivUpload1);
            binding.ivUpload2.setVisibility(View.VISIBLE);
            Glide.with(activity).load(MediaPathResolver.resolvePath(data.get(1))).into(binding.ivUpload2);
        } else {
            Glide.with(activity).load(R.mipmap.shop_addimg).into(binding.ivUpload1);
            binding.ivUpload2.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSuccessful() {
        ToastUtils.showShort("上传凭证成功");
        OnTradeListChangeEvent event = new OnTradeListChangeEvent();
        // The event carries type 4 and goes to the default RxBus instance before the screen
        // closes.
        event.setType(4);
        RxBus.getDefault().post(event);
        onBackPressedSupport();
    }

    private void showPopup(PopupWindow popupWindow) {
        // The keyboard is hidden first, then the popup is centred over the root view; the dismiss
        // listener reverses backgroundAlpha(0.4f).
        KeyboardUtils.hideSoftInput(activity);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.4f);
    }

    private void openPhotoPicker(int position) {
        FunctionOptions functionOptions = PictureSelectorUtils.buildPictureOptions(1);
        // The instance from getInstance is re-initialised with fresh options before every
        // openPhoto call.
        PictureConfig.getInstance().init(functionOptions);
        PictureConfig.getInstance().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {
                //不使用
            }

            @Override
            public void onSelectSuccess(LocalMedia localMedia) {
                if (localMedia != null) {
                    presenter.uploadImage(localMedia, position);
                }
            }
        });
    }
}
