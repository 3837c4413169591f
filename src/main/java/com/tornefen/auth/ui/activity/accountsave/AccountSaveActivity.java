/*
 * Screen registered with ARouter at /auth/accountSave that shows a toolbar and two clickable
 * items, each opening another routed screen. Views come from data binding, the toolbar is set up
 * in initData, and click streams are wired in initListener and end with the activity lifecycle.
 */
package com.tornefen.auth.ui.activity.accountsave;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.ActivityAccountSaveBinding;
import com.tornefen.http.constant.SendSMSEnum;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import java.util.concurrent.TimeUnit;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/auth/accountSave")
public class AccountSaveActivity extends BaseActivity<AccountSavePresenter> implements AccountSaveContract.View2 {
	
	private ActivityAccountSaveBinding binding;
	
	@Override
	protected void injectDependencies() {
		createComponent().inject(this);
	}


	@Override
	protected View createContentView() {
		// Inflated with a null parent and attachToParent false; only the binding's root is
		// returned.
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_account_save, null, false);
		return binding.getRoot();
	}


	
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
        binding.toolbarLayout.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.toolbarLayout.tvTitle.setText(R.string.auth_account_save);
	}
	
	@Override
	protected void initListener() {
		super.initListener();
		// A navigation icon click runs onBackPressedSupport; errors on this and the other click
		// streams go to onError.
		RxToolbar.navigationClicks(binding.toolbarLayout.toolbar)
                .compose(this.bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);

		// throttleFirst passes the first click and ignores the rest for 2000 ms, so two taps 300
		// ms apart open /auth/fixpwd only once.
		RxView.clicks(binding.fixPasswordItem).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(o -> isTopActivityShown(), onError);
        RxView.clicks(binding.payPasswordItem).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(o -> initRootView(),onError);
	}  
	

	private void initRootView() {
		// The cast to Object selects the withObject(String, Object) overload, which passes the
		// enum value under the key sms_type.
		com.alibaba.android.arouter.launcher.ARouter.getInstance().build( "/auth/verifyCode")
                .withObject("sms_type", (Object) SendSMSEnum.SMS_PAY_PASSWORD)
                .navigation();
	}  

	private void isTopActivityShown() {
		com.alibaba.android.arouter.launcher.ARouter.getInstance().build( "/auth/fixpwd")
			.navigation();
	} 
	
	
}
