/*
 * Screen for setting a payment password: it shows the user's stored mobile number, sends a
 * verification code on request, and submits mobile, password and code once the two password fields
 * match. During view setup the presenter fills the phone field through setMobile. Button clicks
 * pass through throttled click streams to the presenter, which calls back into this view. The
 * presenter calls start to run a 60-second countdown that locks the send-code button, and a
 * successful set closes the screen.
 */
package com.tornefen.app.ui.activity.paypwd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.PayPwdBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 类描述：设置支付密码Activity
 */
@Route(path = "/app/paypwd")
public class PayPwdActivity extends BaseActivity<PayPwdPresenter> implements PayPwdContract.View{
    /**
     * Created in initViews, so start() relies on initViews having run first or it would hit a null
     * timer.
     */
    private CodeCountDownTimer countDownTimer;

    /**
     * Kept after inflation so every later callback, including the timer's, reaches the views
     * through it.
     */
    private PayPwdBinding binding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_pay_pwd, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.set_pay_pwd);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // 60000 ms in 1000 ms steps gives roughly sixty ticks, each showing the whole seconds
        // left.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        // Asks the presenter to read the current user's number; it comes back through setMobile.
        presenter.loadMobile();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> finish());
        //确认
        RxView.clicks(binding.btnRegister)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(v -> {
                    // Only clicks where both password fields hold exactly the same text reach the
                    // presenter; a mismatch shows a toast and drops the click.
                    boolean isTrue = binding.etPwdRegister.getText().toString().equals(binding.etPwd2Register.getText().toString());
                    if(!isTrue){
                        toast(R.string.pwd_not_pwd2);
                    }
                    return isTrue;
                })
                .subscribe(o -> presenter.setPayPwd(binding.etPhoneRegister.getText().toString(),
                        binding.etPwdRegister.getText().toString(),
                        binding.etCodeRegister.getText().toString()),onError);

        //发送验证码
        RxView.clicks(binding.btnSendCode)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.sendCode(binding.etPhoneRegister.getText().toString()),onError);
    }


    class CodeCountDownTimer extends CountDownTimer{

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends the button gets back its resend text, its clickability and
            // its normal background.
            binding.btnSendCode.setText(R.string.reset_send);
            binding.btnSendCode.setClickable(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.btn_bg_selector);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button and shows the seconds left by integer division, e.g.
            // 59500 ms / 1000 = 59, shown as "59秒".
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setBackgroundResource(R.drawable.gray_bg);
            binding.btnSendCode.setText(millisUntilFinished/1000+"秒");
        }
    }

    @Override
    public void sendCodeSuccessful() {
        toast(R.string.send_code_ok);
    }

    @Override
    public void setPayPwdSuccessful() {
        toast(R.string.reset_pwd_successful);
        // Closes the screen right after the success toast, so nothing else runs on this view.
        finish();
    }

    @Override
    public void start() {
        // Called by the presenter when the code request subscription starts.
        countDownTimer.start();
    }

    @Override
    public void setMobile(String mobile) {
        binding.etPhoneRegister.setText(mobile);
    }
}
