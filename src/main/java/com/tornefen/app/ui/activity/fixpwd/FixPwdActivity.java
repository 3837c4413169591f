/*
 * Runs the change-password screen: it inflates a data-bound layout, sets up the toolbar, and wires
 * click handlers for the submit button and the forgot-password link. On submit, it reads the old
 * password and the two new entries, trims them, and passes them to the injected presenter, which
 * validates them and calls fixPwdSuccessful when the server accepts the change. That callback
 * shows a toast, routes to the login screen and closes this one. The forgot link routes to the
 * reset screen and also closes this one. binding is assigned in createContentView, and
 * restoreState and initListeners dereference it, so they rely on running after it.
 */
package com.tornefen.app.ui.activity.fixpwd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityFixPwdBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 描述:修改密码 界面view
 */
@Route(path = "/app/fixpwd")
public class FixPwdActivity extends BaseActivity<FixPwdPresenterImpl> implements FixPwdContract.FixPwdView {
    //ViewBinding
    private ActivityFixPwdBinding binding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding= DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_fix_pwd,null,false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.reset_pwd);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v-> finish());
        // throttleFirst passes the first tap and drops further taps for the next 2000 ms, so a
        // double tap sends one request, not two. The subscription is tied to the activity through
        // bindToLifecycle.
        RxView.clicks(binding.btnSubmit)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o->
                        presenter.submit(binding.etPasswordOld.getText().toString().trim(),binding.etPassword1.getText().toString().trim(),
                                binding.etPassword2.getText().toString().trim()),onError);

        RxView.clicks(binding.tvForgetPwd)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o-> openResetPwd(),onError);

    }
    /**
     * finish() after navigating keeps this screen off the back stack, so Back from the reset
     * screen does not return here.
     */
    private void openResetPwd(){
        ARouter.getInstance().build("/app/resetpwd").navigation();
        finish();
    }
    @Override
    public void fixPwdSuccessful() {
        toast(R.string.reset_pwd_successful);
      // After a successful change, the user is sent to login and this screen is closed.
      openLogin();
        finish();
    }
    private void openLogin(){
        ARouter.getInstance().build("/auth/login").navigation();
    }
}
