/*
 * Drives the password-reset screen. It inflates a data-bound layout, passes the phone, new
 * password and SMS code to the injected presenter, and reacts to the presenter's callbacks. Both
 * button click streams are throttled and bound to the activity lifecycle, and the reset stream
 * first checks that the two password fields match. When the presenter's send-code request starts,
 * it calls start(), which runs a 60-second countdown. The countdown disables the send-code button
 * and relabels it on each tick until onFinish restores it. A successful reset shows a toast and
 * closes the screen.
 */
package com.tornefen.app.ui.activity.resetpwd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.databinding.ActivityResetPwdBinding;
import com.tornefen.app.base.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/app/resetpwd")
public class ResetPwdActivity extends BaseActivity<ResetPwdPresenterImpl> implements ResetPwdContract.ResetPwdView {

    @Override
    protected void initInjector() {
        // Injection must happen first, because the click handlers below call methods on the
        // presenter field.
        buildActivityComponent().inject(this);
    }
    private ActivityResetPwdBinding binding;
    @Override
    protected View createContentView() {
        // Inflated with no parent and not attached, so the returned root becomes this activity's
        // content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.activity_reset_pwd,null,false);
        return binding.getRoot();
    }
    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.fix_pwd);
    }

    private SendCodeTimer sendCodeTimer;
    @Override
    protected void initViews() {
        super.initViews();
        // The timer runs 60 000 ms with 1 000 ms ticks, so onTick fires about once a second and
        // the label counts down from near 60 to 1.
        sendCodeTimer = new SendCodeTimer(60*1000,1000);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v->{
            finish();
        });

        // throttleFirst lets through only the first tap in each 2-second window, so quick repeated
        // taps do not send duplicate reset requests. bindToLifecycle ends the stream with the
        // activity.
        RxView.clicks(binding.btnRegister)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .filter(o -> {
                   // The fields are compared as plain strings. On a mismatch a toast is shown and
                   // the click is dropped, so the presenter is not called. Two empty fields count
                   // as equal and are left to the presenter's own checks.
                   boolean f = binding.etPwdRegister.getText().toString().equals(binding.etPwd2Register.getText().toString());
                   if (!f){
                       toast(R.string.pwd_not_pwd2);
                   }
                   return f;
                })
                .subscribe(o -> {
                    // The arguments go in the order phone, new password, SMS code, which matches
                    // the presenter's resetPwd signature.
                    presenter.resetPwd(binding.etPhoneRegister.getText().toString(),
                            binding.etPwdRegister.getText().toString(),
                            binding.etCodeRegister.getText().toString());
                },onError);

        RxView.clicks(binding.btnSendCode)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The phone is validated in the presenter, so the countdown starts only if
                    // that check passes and a request is actually made.
                    presenter.sendCode(binding.etPhoneRegister.getText().toString());
                },onError);
    }

    @Override
    public void start() {
        // The presenter calls this from the send-code observer's onStart, so the countdown begins
        // before the server has answered.
        sendCodeTimer.start();
    }

    @Override
    public void sendCodeSuccessful() {
        toast(R.string.send_code_ok);
    }

    @Override
    public void resetPwdSuccessful() {
        toast(R.string.reset_pwd_successful);
        finish();
    }

    /**
     * Inner (non-static) class, so its callbacks can reach the activity's binding to change the
     * send-code button.
     */
    class SendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture The number of millis in the future from the call
         *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                       is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SendCodeTimer( long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Once the full minute has elapsed, the label, clickability and normal background
            // selector are restored.
            binding.btnSendCode.setText(R.string.reset_send);
            binding.btnSendCode.setClickable(true);
            binding.btnSendCode.setBackgroundResource(R.drawable.btn_bg_selector);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability and the gray background are set on every tick rather than once, so the
            // first tick already locks the button.
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setBackgroundResource(R.drawable.gray_bg);
            // Integer division drops the remainder. For example, 59 400 ms left shows 59 followed
            // by the seconds character.
            binding.btnSendCode.setText((millisUntilFinished/1000)+"秒");
        }
    }
}
