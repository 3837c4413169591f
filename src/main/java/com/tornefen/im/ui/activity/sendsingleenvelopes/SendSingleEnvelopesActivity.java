/*
 * Screen for sending one red packet to the user named by mTargetId. The presenter filters and
 * checks the typed amount, the send button starts the order request, and three popups carry the
 * rest: a pay-method chooser, a password dialog and a success panel. Alipay parameters are paid on
 * a background thread whose result comes back through messageHandler, while balance payments go
 * through the presenter. Both paths end in paySuccessful, which posts the red packet message on
 * RxBus and shows the success panel, and dismissing that panel closes the screen.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.databinding.PayPwdPopupBinding;
import com.tornefen.core.im.plugins.redpacket.RedPacketMessage;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.constant.SendSMSEnum;
import com.tornefen.im.R;
import com.tornefen.im.base.BaseActivity;
import com.tornefen.im.binding.ImActivitySendSingleEnvelopesBinding;
import com.tornefen.im.binding.PopPaySuccessfulBinding;
import com.tornefen.im.binding.PopPayWayChooseBinding;
import com.tornefen.pay.AuthResult;
import com.tornefen.pay.PayResult;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/im/SendSingleEnvelopes")
public class SendSingleEnvelopesActivity extends BaseActivity<SendEnvelopesPresenter> implements SendSingleEnvelopesContract.View2 {

    /**
     * The what value for Alipay pay results that the pay thread posts to messageHandler.
     */
    private static final int MSG_PAY = 1;

    private static final int MAX_MONEY = 200;

    private ImActivitySendSingleEnvelopesBinding binding;

    /**
     * The three popups and their bindings are created once per activity and reused for each
     * payment attempt.
     */
    private PopupWindow payWayPopup;

    private PopPayWayChooseBinding payWayBinding;

    private PopupWindow passwordPopup;

    private PayPwdPopupBinding passwordBinding;

    private PopupWindow successPopup;

    private PopPaySuccessfulBinding successBinding;

    /**
     * Filled from the target_id extra by the ARouter Autowired injector; initView passes it to the
     * presenter to load the receiver's name.
     */
    @Autowired(name = "target_id")
    public String mTargetId;

    @Override
    protected void injectComponent() {
        createActivityComponent().injectSendSingleEnvelopes(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_send_single_envelopes, null, false);
        // The popup layouts are inflated together with the page, so their bindings exist when the
        // popups and their listeners are set up.
        payWayBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_pop_pay_way_choose, null, false);
        passwordBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_pop_pay_pwd, null, false);
        successBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_pop_pay_successful, null, false);
        return binding.getRoot();
    }

    @Override
    protected void handleSavedState(Bundle savedInstanceState) {
        super.handleSavedState(savedInstanceState);

        // bindPopupListeners attaches to these windows, so they must exist before initListener
        // runs.
        createPopupWindows();
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleBar.title.setText("发红包");
    }


    private void createPopupWindows() {
        // point.x sets the widths: the chooser is point.x minus 30dp, the password popup is
        // point.x wide, and the success panel matches its parent.
        Point point = CUtils.getPoint();
        payWayPopup = new PopupWindow(payWayBinding.getRoot(),
                point.x - DensityUtils.dp2px(activity, 30.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        setupPopupWindow(payWayPopup);
        payWayPopup.setAnimationStyle(R.style.im_pay_way_anim);


        passwordPopup = new PopupWindow(passwordBinding.getRoot(),
                point.x, LinearLayout.LayoutParams.WRAP_CONTENT);
        setupPopupWindow(passwordPopup);
        // Resize mode lets the soft keyboard push the password popup up instead of covering it.
        passwordPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        passwordPopup.setAnimationStyle(R.style.im_pay_pwd_anim);


        successPopup = new PopupWindow(successBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setupPopupWindow(successPopup);
        successPopup.setAnimationStyle(R.style.take_photo_anim);
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts loading the receiver's name, which the success panel shows as the person the
        // payment waits for.
        presenter.chooseCustomer(mTargetId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        bindPopupListeners();

        //点击关闭页面
        RxToolbar.navigationClicks(binding.titleBar.toolbar).compose(bindToLifecycle())
                .subscribe(v -> {
                    onBackPressedSupport();
                }, onError);

        RxTextView.afterTextChangeEvents(binding.etMoney).compose(bindToLifecycle())
                .map(TextViewAfterTextChangeEvent::editable)
                .subscribe(editable -> {
                    // Keeps at most two decimals and six integer digits. For example, ".5" becomes
                    // "0.5", "12.345" deletes the char at posDot + 3 to give "12.34", and
                    // "1234567" drops its seventh char to give "123456". Each edit to the editable
                    // fires this listener again, so the check repeats on the new text.
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        editable.insert(0, "0");
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    } else {
                        if (temp.length() > 6) {
                            editable.delete(6, 7);
                        }
                    }
                   // The presenter writes the formatted amount into tvAmount and sets the warning
                   // and button state, so tvAmount holds the value that is sent later.
                   presenter.checkAmount(editable.toString());
                }, onError);


        //确保2秒内只能点一次
        RxView.clicks(binding.btnPutin)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // Sends the formatted tvAmount text rather than the raw input, and
                    // throttleFirst drops further clicks for two seconds, so a burst of clicks
                    // requests one order.
                    presenter.sendPayRequest(binding.tvAmount.getText().toString().trim());
                },onError);
    }

    private void bindPopupListeners() {
        RxView.clicks(successBinding.tvFinish)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> {
                            // Dismissing the success panel through hidePopwindow fires its dismiss
                            // listener, which closes the screen.
                            hidePopwindow();
                        }
                        ,onError);

        successPopup.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
            // Restores the dimmed background and leaves the screen after 200 ms.
            messageHandler.postDelayed(this::onBackPressedSupport,200L);
        });

        //弹窗监听
        payWayPopup.setOnDismissListener(() -> {
            // The chooser is dismissed just after the password popup opens, and skipping the alpha
            // reset in that case keeps the background dimmed behind the password popup.
            if (!passwordPopup.isShowing()) {
                backgroundAlpha(1.0f);
            }
        });

        passwordPopup.setOnDismissListener(() -> backgroundAlpha(1.0f));

        RxView.clicks(payWayBinding.ivExit)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> {
                            payWayPopup.dismiss();
                        },onError);
        RxView.clicks(payWayBinding.rlPayAli)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> {
                            // Both calls produce the same state, since setAliVisibility(true) and
                            // setCustomerVisibility(false) set identical visibilities.
                            setAliVisibility(true);
                            setCustomerVisibility(false);
                        },onError);
        RxView.clicks(payWayBinding.rlPayCustomer)
                .compose(bindToLifecycle())
                .subscribe(
                        v -> {
                            setAliVisibility(false);
                            setCustomerVisibility(true);
                        },onError);

        // Alipay button: presenter.cancel fetches Alipay parameters for the stored order, and
        // clicks are throttled to one per two seconds.
        RxView.clicks(payWayBinding.tvBottomAli)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v->  presenter.cancel(),onError);

        // Balance button: it either opens the password popup or pays at once, depending on the
        // last wealth reply.
        RxView.clicks(payWayBinding.tvBottomCustomer)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v-> presenter.loadPayOrderInfo(),onError);

        RxView.clicks(passwordBinding.confirmButton).compose(bindToLifecycle())
                .subscribe(v-> presenter.checkPayPassword(passwordBinding.passwordEdit.getText().toString().trim()),onError);

        RxView.clicks(passwordBinding.cancelButton)
                .compose(bindToLifecycle())
                .subscribe(v->passwordPopup.dismiss(),onError);

        RxView.clicks(passwordBinding.forgetPwdText)
                .compose(bindToLifecycle())
                .subscribe(v->navigateToVerifyCode(),onError);
    }

    @Override
    public void needPayPwd() {
        // The password popup is shown before the chooser is dismissed, so the chooser's dismiss
        // listener keeps the background dimmed; the keyboard opens 200 ms later.
        showPopupAtCenter(passwordPopup);
        messageHandler.postDelayed(()->{
            KeyboardUtils.showSoftInput(passwordBinding.passwordEdit);
        },200L);
        payWayPopup.dismiss();
    }

    @Override
    public void hidePopwindow() {
        // Each popup is dismissed only if it is showing, and dismissing the success panel also
        // closes the screen through its listener.
        if (passwordPopup.isShowing()) {
            passwordPopup.dismiss();
        }
        if (payWayPopup.isShowing()) {
            payWayPopup.dismiss();
        }
        if (successPopup.isShowing()) {
            successPopup.dismiss();
        }
        // Cleared on every call, whether or not the password popup was showing.
        passwordBinding.passwordEdit.setText("");
    }

    @Override
    public void setUserName(String userName) {
        // Puts the receiver's name into the success text.
        successBinding.tvStateDec.setText(String.format("待%s确认收款",userName));
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY: {
                    // 支付宝支付
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.parse();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the flow continues like a balance payment: the presenter
                        // builds the red packet message and calls paySuccessful.
                        presenter.loadUserWealth();
                    } else {
                        // Any other status only shows a toast; cancel has already hidden the
                        // popups, and the screen stays open for another try.
                        toast("支付失败");
                    }
                    break;
                }
                case 2: {
                    // The map is read as an auth result, and its auth code appears in the toast
                    // for both success and failure.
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
    };

    @Override
    public void getAliParamsSuccessful(String params) {

        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and hands its
        // result to messageHandler with what set to MSG_PAY.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(params, true);
            Message msg = new Message();
            msg.what = MSG_PAY;
            msg.obj = result;
            messageHandler.sendMessage(msg);
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void navigateToVerifyCode() {
        // Closes the password popup and opens the pay-password verify-code screen 200 ms later.
        passwordPopup.dismiss();
        messageHandler.postDelayed(()->{
            ARouter.getInstance().build("/auth/verifyCode")
                    .withObject("sms_type", SendSMSEnum.SMS_PAY_PASSWORD).navigation();
        },200L);

    }



    @Override
    public void setCustomerVisibility(boolean flag) {
        // Mirror of setAliVisibility: true shows the balance button and its selection mark and
        // hides the Alipay ones, and false does the reverse.
        if (flag) {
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
    public void setAliVisibility(boolean flag) {
        // After each call exactly one pay button and one selection mark are visible.
        if (flag) {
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
    public void paySuccessful(RedPacketMessage redPacketMessage) {
        // The amount comes from tvAmount, which the presenter fills with the formatted input, and
        // it is parsed again for the two-decimal display below.
        redPacketMessage.setMoney(binding.tvAmount.getText().toString().trim());
        String remark = binding.etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            // An empty remark falls back to the input's hint text.
            remark = binding.etRemark.getHint().toString().trim();
        }
        successBinding.tvAmount.setText(NumberFormatUtils.formatTwoDecimals(new BigDecimal(redPacketMessage.getMoney())));
        redPacketMessage.setRemark(remark);
        redPacketMessage.setExtra("0");
        // The completed message is posted on RxBus before the success panel opens.
        RxBus.getDefault().post(redPacketMessage);
        showSuccessPopup();
    }

    private void showSuccessPopup() {
        // All popups close first, and the success panel opens 200 ms later.
        hidePopwindow();
        messageHandler.postDelayed(()->{
            showPopupAtCenter(successPopup);
        },200L);
    }

    @Override
    public void setMoney(String formatMoney) {
        binding.tvAmount.setText(formatMoney);
    }

    @Override
    public void setWarnningState(boolean warnning) {
        // The selected state puts the label, unit and input into warning style, and tvWarning uses
        // INVISIBLE rather than GONE so the layout keeps its space.
        binding.tvDec.setSelected(warnning);
        binding.tvUnit.setSelected(warnning);
        binding.etMoney.setSelected(warnning);
        if (warnning) {
            binding.tvWarning.setVisibility(View.VISIBLE);
        } else {
            binding.tvWarning.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setButtonEnable(boolean flag) {
        binding.btnPutin.setEnabled(flag);
    }



    @Override
    public void showChoosePopupWindow(String money) {
        // Shows the formatted balance on the balance option before opening the chooser.
        payWayBinding.tvCustomerDec.setText("可用余额" + money + "元");
        showPopupAtCenter(payWayPopup);
    }

    private void setupPopupWindow(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Every popup is made focusable, which its edit fields need to take keyboard input, and
        // touchable, with outside touches turned off.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    private void showPopupAtCenter(PopupWindow popupWindow) {
        // Every popup is centered over the page and dims the background to 0.4, and the dismiss
        // listeners restore it to 1.0.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }


}
