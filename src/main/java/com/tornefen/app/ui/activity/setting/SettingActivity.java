/*
 * Runs the settings screen. It shows the app version, shows or hides the switch row based on a
 * cached audit flag, and routes each settings row to its own screen by path. Clicks on every row
 * are throttled and tied to the lifecycle. The two logout entries share one confirmation dialog,
 * whose confirm button calls presenter.logout. The presenter later calls loginOutSuccessful, which
 * opens login and finishes this activity.
 */
package com.tornefen.app.ui.activity.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivitySettingBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ACache;

import java.util.concurrent.TimeUnit;

/**
 * 设置界面
 */
@Route(path = "/app/setting")
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View2 {
	/**
	 * Set in createContentView; restoreState, initListeners and the view callbacks all read it
	 * afterwards.
	 */
	private  ActivitySettingBinding binding;
	@Override
	protected void initInjector() {
		buildActivityComponent().inject(this);
	}

	@Override
	protected View createContentView() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_setting,null,false);
		return binding.getRoot();
	}

	@Override
	protected void restoreState(Bundle savedInstanceState) {
		super.restoreState(savedInstanceState);
		binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
		binding.viewTitle.tvTitle.setText(R.string.mine_settings);
		// Only the exact cached string "1" hides the switch row; a missing entry or any other
		// value shows it.
		boolean b = "1".equals(ACache.get(activity).getAsString("audit"));
		if(b){
			binding.rlSwitch.setVisibility(View.GONE);
		}else{
			binding.rlSwitch.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		// Both loads run once at startup; their results come back through setVersionName and
		// setPayPwdVisibility.
		presenter.loadVersionName();
		presenter.loadPayPwdVisibility();
	}


	@Override
	protected void initListeners() {
		super.initListeners();
		binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
		// throttleFirst passes the first click and drops any others within 2000 ms, so taps at 0
		// ms and 800 ms open one dialog; a tap after the window counts again.
		RxView.clicks(binding.rlLoginOut).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(nil -> showLogoutDialog(),onError);
		RxView.clicks(binding.rlResetPwd).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(nil -> action2fixPwd(),onError);
		RxView.clicks(binding.rlSetPayPwd).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(nil -> openPayPwd(),onError);
		RxView.clicks(binding.rlAbout).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(nil -> openAbout(),onError);
		RxView.clicks(binding.rlAccount).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(nil ->openAccountSave(),onError);
		RxView.clicks(binding.rlFeedback).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(nil ->action2feedback(),onError);
		// The logout button and the logout row both lead to the same dialog.
		RxView.clicks(binding.tvLoginOutBtn).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(nil->showLogoutDialog(),onError);
		RxView.clicks(binding.rlSwitch).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(nil->openSwitchStatus(),onError);
	}
	private void openSwitchStatus() {
		ARouter.getInstance().build("/auth/SwitchStatus").navigation();
	}
	public void action2feedback() {
		ARouter.getInstance().build("/app/feedback").navigation();
	}
	private void openAccountSave() {
		ARouter.getInstance().build("/app/accountSave").navigation();
	}
	private void openAbout() {
		ARouter.getInstance().build("/app/about").navigation();
	}
	private void openPayPwd() {
		ARouter.getInstance().build("/app/paypwd").navigation();
	}
	/**
	 * Logout starts only from the positive button; cancel has no listener and just dismisses the
	 * dialog.
	 */
	private void showLogoutDialog() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.confire_login)
				.setPositiveButton(R.string.confirm, (dialog, which) -> presenter.logout())
				.setNegativeButton(R.string.cancel, null)
				.show();
	}


	@Override
	public void loginOutSuccessful() {
		// finish runs after navigation, so this screen is removed and going back from login does
		// not return to it.
		ARouter.getInstance().build("/auth/login").navigation();
		finish();
	}

	@Override
	public void action2fixPwd() {
		Postcard router=ARouter.getInstance().build("/app/fixpwd");
		router.navigation();
	}


	@Override
	public void setVersionName(String versionName) {
		binding.tvVersion.setText(versionName);
	}

	@Override
	public void setPayPwdVisibility(boolean b) {
	}
}
