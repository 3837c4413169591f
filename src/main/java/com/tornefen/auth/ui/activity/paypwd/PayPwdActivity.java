/*
 * Screen at the ARouter path /auth/paypwd for setting a payment password. The mobile number and
 * code arrive as extras and are injected into its public fields, and the layout is inflated with
 * data binding. Confirm clicks pass those two values, with both trimmed password entries, to the
 * presenter. On success it shows a toast and closes.
 */
package com.tornefen.auth.ui.activity.paypwd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.auth.R;
import com.tornefen.auth.base.BaseActivity;
import com.tornefen.auth.binding.PayPwdBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/auth/paypwd")
public class PayPwdActivity extends BaseActivity<PayPwdPresenter> implements PayPwdContract.PayPwdView {

    /**
     * Filled by the ARouter injector from the "moblie" extra, so the name must match the sender's
     * key.
     */
    @Autowired(name = "moblie")
    public String mobile;

    @Autowired(name = "code")
    public String code;

    /**
     * Assigned in createContentView and read by initData, initView, initListener and the click
     * handler.
     */
    private PayPwdBinding binding;


    @Override
    protected void injectDependencies() {
        // Has the component inject this activity, which sets up its presenter.
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and not attached to one, and its root view is returned as the
        // screen's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.auth_activity_pay_pwd, null, false);
        return binding.getRoot();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleView.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleView.tvTitle.setText(R.string.auth_set_pay_pwd);
    }

    @Override
    protected void initView() {
        super.initView();
        // Clicks are tied to the activity lifecycle and throttled, so only the first click in each
        // 2000 ms window submits. Trimming means spaces around a password never reach the checks,
        // and errors go to the inherited onError handler.
        RxView.clicks(binding.tvConfirm)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click-> presenter.submit(mobile, code,
                        binding.etPwdPay1.getText().toString().trim(),
                        binding.etPwdPay2.getText().toString().trim()), onError);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar back arrow behaves like the back button.
        binding.titleView.toolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    public void setPayPwdSuccessful() {
        // Shows the success toast before finishing.
        toast(R.string.auth_reset_pwd_successful);
        finish();
    }
}
