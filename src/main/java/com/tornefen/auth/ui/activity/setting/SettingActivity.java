/*
 * Settings screen opened by the "/auth/setting" route. It inflates its layout through data
 * binding, hides the about row when the cached "audit" value is "1", and then asks the injected
 * presenter for the version name and the current user. Each row's clicks open another route or a
 * logout confirmation dialog. Confirming the dialog calls presenter.logout, and the presenter
 * reports back through loginOutSuccessful, which routes to login and closes this screen.
 */
package com.tornefen.auth.ui.activity.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.SettingBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ACache;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/setting")
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View2{

    /**
     * Assigned in createContentView and read by the later callbacks without a null check.
     */
    private SettingBinding binding;
    @Override
    protected void injectDependencies() {
        // Fills the presenter field through SettingActivityMembersInjector, so the presenter calls
        // in initView and initListener depend on this running first.
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and attach set to false; the root view is handed back to the
        // base class to use as the content.
        binding= DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.auth_activity_setting,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleView.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleView.tvTitle.setText(R.string.auth_settings);
        String audit = ACache.get(activity).getAsString("audit");
        // A constant-first compare, so a missing cache entry (null) does not throw and leaves the
        // about row visible.
        if("1".equals(audit)){
            binding.rlAbout.setVisibility(View.GONE);
        }else {
            binding.rlAbout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The version name is set directly on tvVersion, while the user info only drives
        // setPayPwdVisibility.
        presenter.loadVersionName();
        presenter.loadUserInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar back arrow just finishes the screen without a result.
        binding.titleView.toolbar.setNavigationOnClickListener(t->finish());

        // throttleFirst lets through only the first click in each two-second window; for taps at
        // 0, 500 and 2100 ms, the first and third open the dialog. bindToLifecycle ends the
        // subscription with the screen.
        RxView.clicks(binding.rlLoginOut)
        .compose(bindToLifecycle())
        .throttleFirst(2000, TimeUnit.MILLISECONDS)
        .subscribe(t->{
            showLogoutDialog();
        }, onError);

        RxView.clicks(binding.rlResetPwd)
        .compose(bindToLifecycle())
        .throttleFirst(2000,TimeUnit.MILLISECONDS)
        .subscribe(t->{
            action2fixPwd();
        },onError);

        RxView.clicks(binding.rlSetPayPwd)
        .compose(bindToLifecycle())
        .throttleFirst(2000,TimeUnit.MILLISECONDS)
        .subscribe(v->{
            openPayPwd();
        },onError);

        RxView.clicks(binding.rlAbout)
        .compose(bindToLifecycle())
        .throttleFirst(2000,TimeUnit.MILLISECONDS)
        .subscribe(v->{
            openAbout();
        },onError);

        RxView.clicks(binding.rlAccount)
                .compose(bindToLifecycle())
                .throttleFirst(2000,TimeUnit.MILLISECONDS)
                .subscribe(v->{
                    openAccountSave();
                },onError);

        // A second logout control that opens the same confirmation dialog as the logout row.
        RxView.clicks(binding.tvLoginOutBtn)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(t->{
                    showLogoutDialog();
                }, onError);

        RxView.clicks(binding.rlFeedback)
                .compose(bindToLifecycle())
                .subscribe(v->{
                    openFeedback();
                },onError);

        RxView.clicks(binding.rlSwitch)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v->{
                    openSwitchStatus();
                },onError);
    }

    private void openSwitchStatus() {
        ARouter.getInstance().build("/auth/SwitchStatus").navigation();
    }

    private void openAccountSave() {
        ARouter.getInstance().build("/auth/accountSave").navigation();
    }

    private void openFeedback() {
        ARouter.getInstance().build("/auth/feedback").navigation();
    }

    private void openAbout() {
        ARouter.getInstance()
        .build("/client/about")
        .navigation();
    }

    /**
     * 开启支付密码管理
     */
    private void openPayPwd() {
        ARouter.getInstance().build("/auth/paypwd").navigation();
    }

    private void showLogoutDialog() {
        // The positive button starts the logout request. The negative button has no listener, so
        // it only dismisses the dialog.
        new AlertDialog.Builder(SettingActivity.this)
        .setTitle(R.string.auth_confire_login)
        .setPositiveButton(R.string.core_confirm, (dialog, which)->presenter.logout())
        .setNegativeButton(R.string.core_cancel,null)
        .show();
    }

    @Override
    public void loginOutSuccessful() {
        // Login is opened before finish, so this settings screen does not stay behind login in the
        // back stack.
        ARouter.getInstance()
        .build("/auth/login")
        .navigation();
        finish();
    }

    @Override
    public void action2fixPwd() {
        ARouter.getInstance()
        .build("/auth/fixpwd")
        .navigation();
    }

    @Override
    public void setVersionName(String versionName){
        binding.tvVersion.setText(versionName);
    }

    @Override
    public void setPayPwdVisibility(boolean isB) {
    }

}
