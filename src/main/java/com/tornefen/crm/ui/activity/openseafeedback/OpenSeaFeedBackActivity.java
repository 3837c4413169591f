/*
 * Feedback screen for a customer call, reached by the route "/crm/openseafeedback" with a phone
 * number and an order number as extras. On start it asks for the call permission and dials the
 * customer. Button clicks record a call status and an evaluation in the presenter, which keeps
 * them in its query object. The toolbar submit item passes the order number and the typed text and
 * starts the submission. A debounced text watcher updates a length counter, and submitSuccess
 * closes the screen once the presenter's request succeeds.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PhoneUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.OpenSeaFeedbackBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

/**
 * name：公海反馈页面
 */
@Route(path = "/crm/openseafeedback")
public class OpenSeaFeedBackActivity extends BaseActivity<OpenSeaFeedPresenter> implements OpenSeaFeedContract.View {

    /**
     * Filled by the ARouter injector from the extra "customer_phone" and used as the number to
     * dial.
     */
    @Autowired(name = "customer_phone")
    public String mCustomerPhone;
    @Autowired(name = "customer_order_num")
    public String mOrderNum;

    /**
     * Set in createContentView; every later method assumes it is already non-null.
     */
    private OpenSeaFeedbackBinding binding;


    @Override
    protected void injectDependencies() {
        // The activity component injects the presenter through this class's members injector.
        getActivityComponent().injectOpenSeaFeedBackActivity(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and attachToRoot false; the root view is returned for the base
        // class to use as the content.
        binding=DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_open_sea_feedback,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.includedTitle.title.setText("我要反馈");
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // Adds the submit item whose clicks are handled in initListener.
        binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_submit);
    }

    @Override
    protected void initView() {
        super.initView();
        // Dialing starts as soon as the view is set up, with no confirmation step, provided the
        // permission is granted.
        callCustomerPhone();

    }


    /**
     * 弹出框提示是否拨打电话
     */
    private void showCallConfirmDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("是否拨打电话？")
                .setPositiveButton("确定", (dialog, which) -> callCustomerPhone())
                .setNegativeButton("取消", null)
                .show();
    }


    /**
     * 拨打客户电话
     */
    private void callCustomerPhone() {
        // The subscriber gets true only when CALL_PHONE is granted; a denial shows a toast, and
        // errors go to the shared onError handler.
        mRxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(hasPermission -> {
            if (hasPermission) {
                PhoneUtils.call(mCustomerPhone);
            } else {
                toast(com.tornefen.core.R.string.core_no_call_permission);
            }

        }, onError);
    }


    @Override
    protected void initListener() {
        super.initListener();
        binding.includedTitle.toolbar.setNavigationOnClickListener(v -> finish());
        binding.includedTitle.toolbar.setOnMenuItemClickListener(item -> {
            // The order number is set before submitting so the query carries it; the presenter
            // then checks call status and evaluation.
            presenter.setOrderNumber(mOrderNum);
            //点击提交按钮，更新评价结果
            presenter.submitFeedback(binding.evaluateEdit.getText().toString());
            // Returning true marks the menu click as handled.
            return true;
        });
        // Each button sends a fixed key that updateCallStatus or updateCustomerEvaluate switches
        // on; bindToLifecycle ties each click stream to the activity's lifecycle.
        RxView.clicks(binding.nullNumber).compose(bindToLifecycle()).subscribe(v -> updateCallStatus("null"), onError);
        RxView.clicks(binding.normal).compose(bindToLifecycle()).subscribe(v -> updateCallStatus("normal"), onError);
        RxView.clicks(binding.noResponse).compose(bindToLifecycle()).subscribe(v -> updateCallStatus("response"), onError);
        RxView.clicks(binding.evaluateA).compose(bindToLifecycle()).subscribe(v -> updateCustomerEvaluate("a"), onError);
        RxView.clicks(binding.evaluateB).compose(bindToLifecycle()).subscribe(v -> updateCustomerEvaluate("b"), onError);
        RxView.clicks(binding.evaluateC).compose(bindToLifecycle()).subscribe(v -> updateCustomerEvaluate("c"), onError);
        // Emits only after 500 ms without further edits. The map reads and trims the current text
        // instead of using the event, and observeOn is needed because debounce emits off the main
        // thread.
        RxTextView.afterTextChangeEvents(binding.evaluateEdit).debounce(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .map(charSequence -> binding.evaluateEdit.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> updateContentLength(s), onError);
    }


    /**
     * 根据输入文字长度，更新文字说明
     */
    private void updateContentLength(String s) {
        // Example: 120 trimmed characters set the abnormal color and show "120" followed by this
        // resource string; 100 or fewer keep the normal color.
        String length = getString(R.string.crm_content_length);
        try {
            if (s.length() <= 100) {
                binding.evaluateLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.evaluateLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (s.length() <= 100) {
                binding.evaluateLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.evaluateLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        }finally {
            // The finally block updates the counter text whichever color branch ran.
            binding.evaluateLength.setText(s.length() + length);
        }

    }


    /**
     * 更新拨打电话状态
     */
    private void updateCallStatus(String s) {
        // Selects exactly one of the three call-status buttons and records a code and a refund
        // flag. "null" gives status 2 with refund 1, "normal" gives status 0 with refund 0, and
        // "response" gives status 1 with refund 1. Any other key changes nothing.
        switch (s) {
            case "null":
                presenter.setCallStatus(2);
                binding.nullNumber.setSelected(true);
                binding.normal.setSelected(false);
                binding.noResponse.setSelected(false);
                presenter.setRefundStatus(new BigInteger("1"));
                break;
            case "normal":
                presenter.setCallStatus(0);
                binding.nullNumber.setSelected(false);
                binding.normal.setSelected(true);
                binding.noResponse.setSelected(false);
                presenter.setRefundStatus(new BigInteger("0"));
                break;
            case "response":
                presenter.setCallStatus(1);
                binding.nullNumber.setSelected(false);
                binding.normal.setSelected(false);
                binding.noResponse.setSelected(true);
                presenter.setRefundStatus(new BigInteger("1"));
                break;
        }
    }

    /**
     * 更新客户评价
     */
    private void updateCustomerEvaluate(String s) {
        // Same single-selection pattern as the call status: "a", "b" and "c" map to evaluations 0,
        // 1 and 2.
        switch (s) {
            case "a":
                presenter.setCustomerEvaluate(0);
                binding.evaluateA.setSelected(true);
                binding.evaluateB.setSelected(false);
                binding.evaluateC.setSelected(false);
                break;
            case "b":
                presenter.setCustomerEvaluate(1);
                binding.evaluateA.setSelected(false);
                binding.evaluateB.setSelected(true);
                binding.evaluateC.setSelected(false);
                break;
            case "c":
                presenter.setCustomerEvaluate(2);
                binding.evaluateA.setSelected(false);
                binding.evaluateB.setSelected(false);
                binding.evaluateC.setSelected(true);
                break;
        }
    }

    @Override
    public void submitSuccess(String msg) {
        // Called by the presenter after a successful post; shows the returned message and closes
        // the screen.
        toast(msg);
        finish();
    }
}
