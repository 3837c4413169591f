/*
 * Screen for changing the login password. It reads the old password and the new one typed twice,
 * trims each, and passes them to the injected presenter. When the presenter reports success, it
 * shows a toast, opens the login route and closes itself. A second link goes to the reset-password
 * route instead, and the toolbar back arrow just finishes the screen.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.AuthActivityFixPwdBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/fixpwd")
public class FixPwdActivity extends BaseActivity<FixPwdPresenter> implements FixPwdContract.View2 {

    /**
     * Set in createContentView and read by initData and initListener, so the content view must
     * exist before those steps run.
     */
    private AuthActivityFixPwdBinding binding;

    @Override
    protected void injectDependencies() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding=DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.auth_activity_fix_pwd,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbarLayout.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.toolbarLayout.tvTitle.setText(R.string.auth_fix_login_pwd);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> finish());

        // throttleFirst passes the first click and drops further clicks for the next 2000 ms, so a
        // double tap sends one request. bindToLifecycle ends the stream with the screen, and
        // onError receives stream errors.
        RxView.clicks(binding.btnConfirm)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(event->presenter.resetPwd(binding.etOldPwd.getText().toString().trim(),
                        binding.etNewPwd.getText().toString().trim(),
                        binding.etNewPwd2.getText().toString().trim()),onError);

        RxView.clicks(binding.tvForgetPwd)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(event->initRootView(),onError);


    }

    /**
     * Opens the reset-password route and then finishes, so going back does not return here.
     */
    private void initRootView() {
        ARouter.getInstance()
                .build("/auth/resetpwd")
                .navigation();
        finish();

    }

    @Override
    public void fixPwdSuccessful() {
        toast(R.string.auth_reset_pwd_successful);
        isTopActivityShown();
        finish();
    }

    private void isTopActivityShown() {
        ARouter.getInstance()
                .build("/auth/login")
                .navigation();
    }
}
