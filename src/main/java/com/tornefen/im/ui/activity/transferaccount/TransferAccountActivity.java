/*
 * Runs a money transfer to one chat user through three popups: a pay-way chooser, a pay-password
 * prompt and a success sheet. The text listener trims the typed amount and sends it to the
 * presenter for validation. The confirm button asks the presenter to create an order, after which
 * the presenter opens the pay-way chooser. Choosing Alipay ends in a PayTask run on a worker
 * thread whose result returns through handler, and choosing the balance path may pass through the
 * password popup. Both paths reach paySuccessful, which posts a TransferAccountMessage on RxBus
 * and shows the success sheet, whose dismissal triggers a delayed back navigation.
 */
package com.tornefen.im.ui.activity.transferaccount;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.PayPwdPopupBinding;
import com.tornefen.core.im.plugins.transferaccount.TransferAccountMessage;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.constant.SendSMSEnum;
import com.tornefen.im.R;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.PopPaySuccessfulBinding;
import com.tornefen.im.binding.PopPayWayChooseBinding;
import com.tornefen.im.binding.TransferAccountActivityBinding;
import com.tornefen.pay.AuthResult;
import com.tornefen.pay.PayResult;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/im/TransferAccount")
public class TransferAccountActivity extends BaseActivity<TransferAccountPresenter> implements TransferAccountContract.View2 {


    /**
     * Message what-code tagging Alipay pay results sent from the pay thread to handler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Delay in milliseconds used before showing the success popup, opening the keyboard, routing
     * to code verification, and going back after the success popup closes.
     */
    private static final int DELAY_MILLIS = 200;

    /**
     * Chat target id of the payee, filled from the "target_id" extra and passed to
     * selectPayChannel in initView.
     */
    @Autowired(name = "target_id")
    public String mTargetId;
    private TransferAccountActivityBinding binding;
    private PopPayWayChooseBinding payWayBinding;
    private PopupWindow payWayPopup;
    private PayPwdPopupBinding payPwdBinding;
    private PopupWindow payPwdPopup;
    private PopPaySuccessfulBinding paySuccessBinding;
    private PopupWindow paySuccessPopup;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        presenter.loadUserWealth();
                    } else {
                        toast("支付失败");
                    }
                    break;
                }
                case 2: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(activity,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(activity,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };


    @Override
    protected void injectComponent() {
        createActivityComponent().injectTransferAccount(this);
    }


    @Override
    protected View createContentView() {
        // All four layouts are inflated here, because initPopupWindows needs the three popup roots
        // to be non-null.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_transfer_account, null, false);
        payWayBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_pop_pay_way_choose, null, false);
        payPwdBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_pop_pay_pwd, null, false);
        paySuccessBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_pop_pay_successful, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);
        // The popups built here must exist before initListener attaches click and dismiss
        // listeners to them.
        initPopupWindows();
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.includedTitle.title.setText(R.string.core_transfer_account);
    }

    private void initPopupWindows() {
        Point point = CUtils.getPoint();
        // Width is point.x from CUtils.getPoint minus DensityUtils.dipToPx(activity, 30), so the
        // chooser is narrower than that point; height wraps its content.
        payWayPopup = new PopupWindow(payWayBinding.getRoot(), point.x - DensityUtils.dipToPx(activity, 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(payWayPopup);
        payWayPopup.setAnimationStyle(R.style.im_pay_way_anim);

        payPwdPopup = new PopupWindow(payPwdBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopup(payPwdPopup);
        // ADJUST_RESIZE lets this window shrink when the soft keyboard opens, keeping the password
        // field in view.
        payPwdPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        payPwdPopup.setAnimationStyle(R.style.im_pay_pwd_anim);

        // The success popup fills the screen in both directions.
        paySuccessPopup = new PopupWindow(paySuccessBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupPopup(paySuccessPopup);
        paySuccessPopup.setAnimationStyle(R.style.take_photo_anim);
    }


    @Override
    protected void initView() {
        super.initView();
        // Loads the payee's name and portrait for mTargetId; the results arrive in setUserName and
        // setUserIcon.
        presenter.selectPayChannel(mTargetId);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Popup listeners come first; they reference the popups built in initPopupWindows.
        initRxListeners();
        RxToolbar.navigationClicks(binding.includedTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);

        // limits the amount to two decimals and six integer digits
        RxTextView.afterTextChangeEvents(binding.moneyInput)
                .compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(s -> {
                    // Examples: ".5" has its dot at index 0 and becomes "0.5"; "12.345" has three
                    // decimals, so delete(5, 6) drops the last digit and gives "12.34"; "1234567"
                    // has no dot, and delete(6, 7) leaves "123456". At most one character is
                    // removed per event.
                    String inputString = s.toString();
                    int selectIndex;
                    selectIndex = inputString.indexOf(".");
                    if (selectIndex == 0) {
                        s.insert(0, "0");
                    } else if (selectIndex > 0) {
                        if (inputString.length() - selectIndex - 1 > 2) {
                            int start = selectIndex + 3;
                            int end = selectIndex + 4;
                            s.delete(start, end);
                        }
                    } else {
                        if (inputString.length() > 6) {
                            int end = 7;
                            s.delete(6, end);
                        }
                    }
                    // Called after any correction, so the presenter sees the corrected text; it
                    // decides whether the confirm button is enabled.
                    presenter.checkAmount(s.toString());
                }, onError);

        // throttleFirst passes the first click and drops further clicks for 2 s, so one press
        // starts one order request; payByPassword parses the trimmed input as a BigDecimal.
        RxView.clicks(binding.putInButton)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.payByPassword(binding.moneyInput.getText().toString().trim()),
                        onError);
    }

    private void initRxListeners() {

        // Finish closes all popups, and closing the success popup fires its dismiss listener
        // below.
        RxView.clicks(paySuccessBinding.tvFinish)
                .compose(bindToLifecycle())
                .subscribe(o -> hidePopwindow(), onError);
        // Every dismissal of the success popup, by Finish or by hidePopwindow, restores the
        // background and then leaves the screen after DELAY_MILLIS.
        paySuccessPopup.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            handler.postDelayed(this::onBackPressedSupport, DELAY_MILLIS);
        });

        // needPayPwd shows the password popup before dismissing this one, so this check keeps the
        // background dimmed across the switch; a plain close restores it.
        payWayPopup.setOnDismissListener(() -> {
            if (!payPwdPopup.isShowing()) {
                backgroundAlpha(1f);
            }
        });

        payPwdPopup.setOnDismissListener(() -> backgroundAlpha(1f));
        RxView.clicks(payWayBinding.ivExit)
                .compose(bindToLifecycle())
                .subscribe(o -> payWayPopup.dismiss(), onError);
        // Both row clicks set the same four views, because setAliVisibility(x) and
        // setCustomerVisibility(!x) give identical states.
        RxView.clicks(payWayBinding.rlPayAli)
                .compose(bindToLifecycle())
                .subscribe(o ->
                {
                    setAliVisibility(true);
                    setCustomerVisibility(false);
                }
                , onError);
        RxView.clicks(payWayBinding.rlPayCustomer)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    setAliVisibility(false);
                    setCustomerVisibility(true);
                }, onError);
        // Bottom button for the Alipay row: loadCustomerInfo fetches the order's Alipay
        // parameters, which then feed PayTask. It is throttled like the confirm button.
        RxView.clicks(payWayBinding.tvBottomAli)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.loadCustomerInfo(), onError);
        // Bottom button for the balance row: loadPayInfo either opens the password popup or pays
        // at once without one.
        RxView.clicks(payWayBinding.tvBottomCustomer)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.loadPayInfo(), onError);
        // Sends the trimmed password; the presenter hides every popup first and rejects an empty
        // one.
        RxView.clicks(payPwdBinding.confirmButton)
                .compose(bindToLifecycle())
                .subscribe(o -> presenter.checkPayPassword(payPwdBinding.passwordEdit.getText().toString().trim()), onError);

        RxView.clicks(payPwdBinding.cancelButton)
                .compose(bindToLifecycle())
                .subscribe(o -> payPwdPopup.dismiss(), onError);
        RxView.clicks(payPwdBinding.forgetPwdText)
                .compose(bindToLifecycle())
                .subscribe(o -> navigateToVerifyCode(), onError);

    }


    @Override
    public void needPayPwd() {
        // Showing the password popup before dismissing the chooser makes the chooser's dismiss
        // listener keep the dim. The keyboard request waits DELAY_MILLIS so that the popup is on
        // screen first.
        showPopup(payPwdPopup);
        handler.postDelayed(() -> KeyboardUtils.showSoftInput(payPwdBinding.passwordEdit), DELAY_MILLIS);
        payWayPopup.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops delayed runnables and unhandled pay messages so none of them run against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setMoney(String money) {

    }

    @Override
    public void hidePopwindow() {
        // Dismisses whichever popups are open and clears the password text. Dismissing the success
        // popup here also schedules back navigation through its listener.
        if (payPwdPopup.isShowing()) {
            payPwdPopup.dismiss();
        }
        if (payWayPopup.isShowing()) {
            payWayPopup.dismiss();
        }
        if (paySuccessPopup.isShowing()) {
            paySuccessPopup.dismiss();
        }
        payPwdBinding.passwordEdit.setText("");
    }

    @Override
    public void getAliParamsSuccessful(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result
        // map comes back through handler as an SDK_PAY_FLAG message.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void setWarnningState(boolean isWarnning) {
        // A warning marks the input as selected and shows the warning text; INVISIBLE rather than
        // GONE keeps the text's space, so the layout does not shift.
        binding.moneyInput.setSelected(isWarnning);
        if (isWarnning) {
            binding.warningText.setVisibility(View.VISIBLE);
        } else {
            binding.warningText.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void setUserName(String name) {
        binding.userNameText.setText(name);
        // The same name also fills the success popup's status line through a format string.
        paySuccessBinding.tvStateDec.setText(String.format("待%s确认收款", name));
    }

    @Override
    public void setUserIcon(Uri uri) {
        Glide.with(activity).load(uri).into(binding.userIcon);
    }

    @Override
    public void setButtonEnable(boolean isEnable) {
        binding.putInButton.setEnabled(isEnable);
    }

    @Override
    public void showChoosePopupWindow(String money) {
        // money is the balance already formatted by the presenter and is placed between two fixed
        // literals.
        payWayBinding.tvCustomerDec.setText("可用余额" + money + "元");
        showPopup(payWayPopup);
    }

    private void setupPopup(PopupWindow popupWindow) {
        // Applied to all three popups: focusable so that the password field can take input,
        // touchable, and not outside-touchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    private void showPopup(PopupWindow popupWindow) {
        // Every popup is centred on the activity root with background alpha 0.4, and the dismiss
        // listeners set it back to 1.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void navigateToVerifyCode() {
        // The password popup closes first, and the route to "/auth/verifyCode" with
        // SMS_PAY_PASSWORD as sms_type runs DELAY_MILLIS later.
        payPwdPopup.dismiss();

        handler.postDelayed(() ->
                        ARouter.getInstance().build("/auth/verifyCode")
                                .withObject("sms_type", SendSMSEnum.SMS_PAY_PASSWORD)
                                .navigation(),
                DELAY_MILLIS);

    }

    @Override
    public void setCustomerVisibility(boolean isCustomer) {
        // true shows the balance row's bottom button and check mark and hides the Alipay pair;
        // false does the reverse.
        if (isCustomer) {
            payWayBinding.tvBottomAli.setVisibility(View.GONE);
            payWayBinding.tvBottomCustomer.setVisibility(View.VISIBLE);
            payWayBinding.ivAliSelect.setVisibility(View.GONE);
            payWayBinding.ivCustomerSelect.setVisibility(View.VISIBLE);
        } else {
            payWayBinding.tvBottomAli.setVisibility(View.VISIBLE);
            payWayBinding.tvBottomCustomer.setVisibility(View.GONE);
            payWayBinding.ivAliSelect.setVisibility(View.VISIBLE);
            payWayBinding.ivCustomerSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAliVisibility(boolean isAli) {
        // Mirror of setCustomerVisibility; the presenter passes true when the balance is below the
        // amount, so Alipay is then preselected.
        if (isAli) {
            payWayBinding.tvBottomAli.setVisibility(View.VISIBLE);
            payWayBinding.tvBottomCustomer.setVisibility(View.GONE);
            payWayBinding.ivAliSelect.setVisibility(View.VISIBLE);
            payWayBinding.ivCustomerSelect.setVisibility(View.GONE);
        } else {
            payWayBinding.tvBottomAli.setVisibility(View.GONE);
            payWayBinding.tvBottomCustomer.setVisibility(View.VISIBLE);
            payWayBinding.ivAliSelect.setVisibility(View.GONE);
            payWayBinding.ivCustomerSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void paySuccessful(TransferAccountMessage message) {
        // Completes the presenter's message from this screen. money is the trimmed input, the
        // remark falls back to a fixed prefix plus the payee name when empty, and extra is "0".
        // The success popup shows that money formatted to two decimals, and the message is posted
        // on RxBus before the popups are swapped.
        message.setMoney(binding.moneyInput.getText().toString().trim());
        String remark = binding.remarkInput.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            remark = "转账给" + binding.userNameText.getText().toString().trim();
        }
        paySuccessBinding.tvAmount.setText(NumberFormatUtils.formatTwoDecimals(new BigDecimal(message.getMoney())));
        message.setRemark(remark);
        message.setExtra("0");
        RxBus.getDefault().post(message);
        showPaySuccess();
    }

    private void showPaySuccess() {

        // The success popup is dismissed here only if it is already showing, so its
        // back-navigation listener does not fire on the normal path; it appears DELAY_MILLIS
        // later.
        hidePopwindow();
        handler.postDelayed(() -> showPopup(paySuccessPopup), DELAY_MILLIS);
    }

    private void navigateToTransferDetails(String orderNumber, String targetId) {

        // Opens the transfer-details route with the payee id and order number as string extras.
        ARouter.getInstance().build("/im/TransferAccountDetails")
                .withString("target_id", targetId)
                .withString("ordernumber", orderNumber)
                .navigation();
    }

}
