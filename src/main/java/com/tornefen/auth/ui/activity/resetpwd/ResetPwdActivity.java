/*
 * Password reset screen: it inflates its layout through data binding, reads the phone, both
 * password fields and the code, and hands them to the presenter. Each button is bound to the
 * lifecycle and throttled to one click per two seconds. A reset click is dropped unless the two
 * passwords match. The presenter calls back start() to run a 60-second countdown on the send-code
 * button, and resetPwdSuccessful() to show a toast and close the screen.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.ResetPwdBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/resetpwd")
public class ResetPwdActivity extends BaseActivity<ResetPwdPresenterImpl> implements ResetPwdContract.ResetPwdView {

    private ResetPwdBinding binding;
    private ResetPwdTimer timer;

    @Override
    protected void injectDependencies() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_reset_pwd, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        binding.titleView.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleView.tvTitle.setText(R.string.auth_fix_pwd);

    }


    @Override
    protected void initView() {
        super.initView();
        // A total of 60000 ms with a 1000 ms interval makes onTick fire about once a second, and
        // each tick shows the remaining whole seconds.
        timer = new ResetPwdTimer(60000, 1000);
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.titleView.toolbar.setNavigationOnClickListener(v -> finish());

        // throttleFirst passes the first click and ignores any further clicks for the next 2000
        // ms, so a double tap sends one request. bindToLifecycle ends the subscription with the
        // activity's lifecycle.
        RxView.clicks(binding.btnRegister)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(o -> {
                    // This is an exact string comparison, so a trailing space makes the passwords
                    // differ. On a mismatch the click is consumed and the presenter is never
                    // called.
                    boolean equals = binding.etPwdRegister.getText().toString().equals(binding.etPwd2Register.getText().toString());
                    if (!equals)
                        toast(R.string.auth_pwd_not_pwd2);
                    return equals;
                })
                .subscribe(o -> presenter.resetPassword(binding.etPhoneRegister.getText().toString(), binding.etPwdRegister.getText().toString(), binding.etCodeRegister.getText().toString()), onError);

        // Besides the throttle, the countdown timer makes this button unclickable while it runs.
        RxView.clicks(binding.btnSendCode)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.sendCode(binding.etPhoneRegister.getText().toString()), onError);


    }


    /**
     * While ticking, the send-code button is disabled, grey and shows the seconds left. onFinish
     * restores the text, the clickable state and the normal background.
     */
    class ResetPwdTimer extends CountDownTimer {
        public ResetPwdTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.btnSendCode.setText(R.string.auth_reset_send);
            binding.btnSendCode.setClickable(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.auth_btn_bg_selector);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setBackgroundResource(R.drawable.auth_gray_bg);
            // Integer division drops the remainder; for example, 59400 ms left shows 59.
            binding.btnSendCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public void start() {
        // SendCodeObserver.onStart calls this, so the countdown starts as soon as the request is
        // subscribed, before the server answers.
        timer.start();
    }

    @Override
    public void sendCodeSuccessful() {
        toast(R.string.auth_send_code_ok);
    }

    @Override
    public void resetPwdSuccessful() {
        toast(R.string.auth_reset_pwd_successful);
        finish();
    }
}
