/*
 * Screen that shows the current user's mobile number, sends an SMS code to it and checks the code
 * the user types, handing each action to the presenter. initView creates the countdown timer and
 * asks the presenter for the mobile, which comes back through setMobile. The send button calls
 * sendCode with the shown number and mSendSMSEnum, and the presenter then calls start to run the
 * countdown. The next button calls verifyCode, and verifySuccessful picks the follow-up route and
 * closes the screen.
 */
package com.tornefen.auth.ui.activity.verifycode;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.ActivityVerifyCodeBinding;
import com.tornefen.http.constant.SendSMSEnum;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/verifyCode")
public class VerifyCodeActivity extends BaseActivity<VerifyCodePresenter>implements VerifyCodeContract.View2 {
	/**
	 * Filled from the "sms_type" extra by the ARouter injector, which assigns this field directly,
	 * so it must stay visible to that class.
	 */
	@Autowired(name = "sms_type")
	public SendSMSEnum mSendSMSEnum;
	private ActivityVerifyCodeBinding binding;
	private CodeCountDownTimer countDownTimer;

	@Override
	protected void injectDependencies() {
		createComponent().inject(this);
	}

	@Override
	protected View createContentView() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_verify_code, null, false);

		return binding.getRoot();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
		binding.viewTitle.tvTitle.setText(R.string.auth_verify_identity);

	}

	@Override
	protected void initView() {
		super.initView();

		// Runs for 60 s in 1 s steps; it is built before loadUserMobile so start() has a timer to
		// run.
		countDownTimer = new CodeCountDownTimer(60000, 1000);
		presenter.loadUserMobile();
	}

	private class CodeCountDownTimer extends CountDownTimer {

		/**
		 * 参数 millisInFuture The number of millis in the future from the call to
		 * {@link #start() start()} until the countdown is done and {@link #onFinish()}
		 * is called. 参数 1. countDownInterval The interval along the way to receive
		 * {@link #onTick(long)} callbacks.
		 */
		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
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
			// While counting, the button stays unclickable with a gray background; onFinish undoes
			// all three changes so a new code can be requested.
			binding.btnSendCode.setClickable(false);
			binding.btnSendCode.setBackgroundResource(R.drawable.auth_gray_bg);
			// Whole seconds come from integer division, e.g. 30500 ms left shows "30秒".
			binding.btnSendCode.setText(millisUntilFinished / 1000 + "秒");
		}
	}

	@Override
	protected void initListener() {
		super.initListener();
		binding.viewTitle.toolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
		// throttleFirst lets one click through and ignores the rest for 2 s, so a quick double tap
		// sends only one SMS request.
		RxView.clicks(binding.btnSendCode)
				.compose(bindToLifecycle())
				.throttleFirst(2000, TimeUnit.MILLISECONDS)
				.subscribe(o -> presenter.sendCode(binding.tvPhoneNumber.getText().toString().trim(), mSendSMSEnum),
						onError);
		RxView.clicks(binding.tvNext).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(

				o -> presenter.verifyCode(binding.tvPhoneNumber.getText().toString().trim(),
						binding.etCodeRegister.getText().toString().trim()),

				onError);
	}

	@Override
	public void setMobile(String mobile) {
		binding.tvPhoneNumber.setText(mobile);
	}

	@Override
	public void start() {
		countDownTimer.start();
	}

	@Override
	public void sendCodeSuccessful() {
		toast(R.string.auth_send_code_ok);
	}

	@Override
	public void verifySuccessful(String mobile, String code) {
		// Only the pay-password type continues to /auth/paypwd with mobile and code; any other
		// type, or null, just closes this screen.
		if (SendSMSEnum.SMS_PAY_PASSWORD.equals(mSendSMSEnum)) {
			ARouter.getInstance().build("/auth/paypwd").withString("moblie", mobile).withString("code", code).navigation();
		}
		finish();
	}


}
