/*
 * Shows a bulk SMS order for the customers passed in at launch and lets the user pay for it. Route
 * extras fill the three fields, initView hands them to the presenter and submits the order at
 * once, and the presenter answers through showSmsCount, showSmsAmount and showSmsContent. The send
 * button launches a payment activity by implicit Intent with the presenter's money and order
 * number, which stay null until the order reply has arrived, and onActivityResult turns the
 * outcome into a toast.
 */
package com.tornefen.crm.ui.activity.sendsms;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.ActivitySendSmsBinding;
import com.tornefen.crm.base.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 发送短信
 */

@Route(path = "/crm/sendsms")
public  class SendSmsActivity extends BaseActivity<SendSmsPresenter> implements SendSmsContract.SendSmsContractView {

    /**
     * Set from the "customerids" extra and passed to the presenter as the raw string.
     */
    @Autowired(name = "customerids")
    public String mCustomerIds;
    @Autowired(name = "customercount")
    public int mCustomerCount;
    /**
     * Kept on the activity because showSmsContent displays this value, not text from the order
     * reply.
     */
    @Autowired(name = "sms_content")
    public String mSmsContent;

    private ActivitySendSmsBinding binding;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectSendSmsActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_send_sms, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.includedTitle.tvTitle.setText(R.string.crm_sms_send);
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
    }

    @Override
    protected void initView() {
        super.initView();
        // All three setters must run before submitOrder, since it posts the query object they
        // fill.
        presenter.setCount(mCustomerCount);
        presenter.setCustomerId(mCustomerIds);
        presenter.setSmsContent(mSmsContent);
        presenter.submitOrder();

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.includedTitle.toolbar.setNavigationOnClickListener(v -> finish());
        // throttleFirst keeps only the first click in each 2-second window, so a double tap starts
        // one payment; bindToLifecycle ends the stream with the activity.
        RxView.clicks(binding.btnSend)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(click -> startPayment());
    }


    private void startPayment() {
        // Any activity declaring this action and both categories, one of them this app's package
        // name, can take the Intent; request code 100 is checked again in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("body", "商品详情");//商品详情
        intent.putExtra("subject", "商品");//商品
        intent.putExtra("price", presenter.getMoney());
        intent.putExtra("customer_pay_id", presenter.getOrderNumber());
        intent.setAction("self.intent.action.pay");
        intent.addCategory("self.intent.category.customer");
        intent.addCategory(AppUtils.getAppPackageName());
        startActivityForResult(intent, 100);
    }




    @Override
    public void showSmsCount(String count) {
        binding.tvCount.setText(count);
    }

    @Override
    public void showSmsContent() {
        binding.tvContent.setText(mSmsContent);
    }

    @Override
    public void showSmsAmount(String amount) {
        binding.tvAmount.setText(amount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request code 100 is handled; a cancelled payment shows nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 100) {
                    // A true "result" extra means paid; otherwise the "extra" message is shown, or
                    // a generic failure text when it is null or empty.
                    if (data.getExtras().getBoolean("result")) {
                        toast("付款成功");
                    } else {
                        String extra = data.getStringExtra("extra");
                        if (TextUtils.isEmpty(extra)) {
                            toast("付款失败");
                        } else {
                            toast(extra);
                        }
                    }
                }
                break;

            default:
                break;


        }
    }
}
