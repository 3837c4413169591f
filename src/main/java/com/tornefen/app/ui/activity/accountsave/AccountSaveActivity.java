/*
 * Account security screen with two entries. One routes to the password reset page, and the other
 * routes to the verification code page with the pay-password SMS type. createContentView builds
 * the binding that the title setup and click wiring use. Each click stream is tied to the activity
 * lifecycle and throttled, so quick repeated taps open one page.
 */
package com.tornefen.app.ui.activity.accountsave;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.AppAccountSaveBinding;
import com.tornefen.http.constant.SendSMSEnum;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 账户安全
 */
@Route(path = "/app/accountSave")
public class AccountSaveActivity extends BaseActivity<AccountSavePresenter> implements AccountSaveContract.View2 {

    private AppAccountSaveBinding binding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_account_save, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.titleText.setText(R.string.app_account_save);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        // throttleFirst passes the first click and drops any others for 2000 ms. For example, taps
        // at 0 ms and 1500 ms give one navigation, and a further tap at 2100 ms gives a second
        // one. Errors go to the shared onError handler.
        RxView.clicks(binding.rlResetPwd)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> openResetPassword(), onError);
        RxView.clicks(binding.rlSetPayPwd)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> sendPayPasswordCode(), onError);

    }

    private void sendPayPasswordCode() {
        // The SMS type travels as an object extra under the key "sms_type", which the verification
        // page reads to know which code to send.
        ARouter.getInstance().build("/auth/verifyCode").withObject("sms_type", SendSMSEnum.SMS_PAY_PASSWORD).navigation();
    }

    private void openResetPassword() {
        ARouter.getInstance().build("/app/fixpwd").navigation();
    }
}
