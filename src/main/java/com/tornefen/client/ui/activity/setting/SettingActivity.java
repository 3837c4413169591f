/*
 * Settings screen with rows for password reset, a cache message, feedback, about and logout.
 * initEvents binds each row to a handler; all but the cache and logout rows open another screen by
 * route path. Logout first asks for confirmation, then calls presenter.logout(). The presenter
 * later calls loginOutSuccessful, which opens the login screen and closes this one.
 */
package com.tornefen.client.ui.activity.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.SettingBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Deprecated
@Route(path = "/client/setting")
public class SettingActivity extends BaseActivity<SettingPresenterImpl> implements SettingContract.SettingView {

    private SettingBinding binding;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding= DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_setting, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.clientViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.clientViewTitle.title.setText(R.string.client_setting);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        RxToolbar.navigationClicks(binding.clientViewTitle.toolbar).compose(bindToLifecycle()).subscribe(__ -> this.onBackPressedSupport(), onError);
        // throttleFirst passes the first tap and drops any further taps for two seconds, so a
        // double tap opens the reset screen once instead of twice.
        RxView.clicks(binding.rlResetPwd).compose(bindToLifecycle()).throttleFirst(2, TimeUnit.SECONDS).subscribe(__ -> openResetPwd(), onError);
        RxView.clicks(binding.rlClearCache).compose(bindToLifecycle()).throttleFirst(2, TimeUnit.SECONDS).subscribe(__ -> clearCache(), onError);
        RxView.clicks(binding.rlFeedback).compose(bindToLifecycle()).throttleFirst(2, TimeUnit.SECONDS).subscribe(__ -> openFeedback(), onError);
        RxView.clicks(binding.rlAbout).compose(bindToLifecycle()).throttleFirst(2, TimeUnit.SECONDS).subscribe(__ -> openAbout(), onError);
        RxView.clicks(binding.tvLoginOutBtn).compose(bindToLifecycle()).throttleFirst(2, TimeUnit.SECONDS).subscribe(__ -> confirmLogout(), onError);
    }

    private void openAbout() {
        ARouter.getInstance().build("/client/about").navigation();
    }

    private void clearCache() {
        toast(getString(R.string.client_ciear_success));
    }

    private void openFeedback() {
        ARouter.getInstance().build("/auth/feedback").navigation();
    }

    private void openResetPwd() {
        ARouter.getInstance().build("/auth/fixpwd").navigation();
    }

    private void confirmLogout() {
        // Only the positive button starts logout; the negative button has a null listener and just
        // dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(R.string.client_confirm_to_logout)
                .setPositiveButton(R.string.client_confirm, (dialog, which) -> presenter.logout())
                .setNegativeButton(R.string.client_cancel, null)
                .show();
    }

    @Override
    public void loginOutSuccessful() {
        ARouter.getInstance().build("/auth/login").navigation();
        // Finishing after navigating takes settings off the back stack, so pressing back on the
        // login screen does not return here.
        this.finish();
    }
}
