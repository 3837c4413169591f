/*
 * Shows the details of one public customer record as a list and lets the user buy a call to that
 * customer. At start the activity hands the routed public id to the presenter, which loads the
 * rows and returns them through showData. The call menu item starts the order path: addOrder, then
 * addOrderSuccess, then either the payment screen and onActivityResult or a direct
 * requestVirtualNumber, which ends in setVirtualNumberAndCall opening the feedback route. Whether
 * payment is needed is read from the presenter's price each time, and that price is only set once
 * the details have loaded.
 */
package com.tornefen.crm.ui.activity.infodetails;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.adapter.infodetails.InfoDetailsAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivityInfoDetailsBinding;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/infodetails")
public class InfoDetailsActivity extends BaseActivity<InfoDetailsPresenterImpl> implements InfoDetailsContract.InfoDetailsView {


    /**
     * Ties the payment screen's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_PAY = 100;

    /**
     * Filled from the route extras by the router's injector, and used both to load the details and
     * to place the order.
     */
    @Autowired(name = "customer_public_id")
    public BigInteger mCustomerPublicId;

    @Autowired(name = "customer_phone")
    public String mCustomerPhone;
    private CrmActivityInfoDetailsBinding binding;
    private InfoDetailsAdapter adapter;
    private List<ListVerifyItemDtlDTO> verifyItems;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectInfoDetailsActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_info_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.crmViewTitle.tvTitle.setText("信息详情");
        binding.crmViewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.crmViewTitle.toolbar.inflateMenu(R.menu.crm_menu_call);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter keeps this same list instance, so showData must refill it in place rather
        // than replace it.
        verifyItems = new ArrayList<>();
        adapter = new InfoDetailsAdapter(activity, verifyItems);
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so the first showData call has a list
        // to fill.
        loadData();
    }

    private void loadData() {
        presenter.setCustomerPublicId(mCustomerPublicId);
        presenter.loadInfoDetails();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.crmViewTitle.toolbar.setNavigationOnClickListener(v -> InfoDetailsActivity.this.finish());
        binding.crmViewTitle.toolbar.setOnMenuItemClickListener(item -> {
            onCallClick();
            return true;
        });
    }

    /**
     * The price is formatted before the branch so the dialog title can show it. With a price above
     * zero the order is placed only after the user confirms; otherwise it is placed at once.
     */
    private void onCallClick() {
        String price = NumberFormatUtils.formatMoney(presenter.getPrice());
        if (needPay()) {
            new AlertDialog.Builder(activity)
                    .setTitle("你拨打此次电话需要付费" + price + "元,是否确认付款？")
                    .setPositiveButton("确定付款", (dialog, which) -> {
                        presenter.addOrder(mCustomerPublicId);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            presenter.addOrder(mCustomerPublicId);
        }
    }

    /**
     * compareTo ignores scale, so a price of 0 or 0.00 counts as free, while 0.01 needs payment.
     */
    private boolean needPay() {
        return presenter.getPrice().compareTo(new BigDecimal("0.00")) > 0;
    }

    /**
     * Launches the payment screen through an implicit intent matched by action and two categories,
     * one of them this app's package name, so it resolves to a screen whose filter lists that
     * package as a category.
     */
    private void startPay(String body, String subject, String orderId, String price) {
        Intent intent = new Intent();
        intent.putExtra("body", body);
        intent.putExtra("subject", subject);
        intent.putExtra("price", price);
        intent.putExtra("customer_pay_id", orderId);
        intent.setAction("self.intent.action.pay");
        intent.addCategory("self.intent.category.customer");
        intent.addCategory(AppUtils.getAppPackageName());
        startActivityForResult(intent, REQUEST_CODE_PAY);
    }

    @Override
    public void showData(List<ListVerifyItemDtlDTO> verifyItems) {
        // Clears and refills the list the adapter holds, then redraws all rows.
        this.verifyItems.clear();
        this.verifyItems.addAll(verifyItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setVirtualNumberAndCall(String virtualNumber) {
        // Opens the feedback route with the virtual number as the phone and the order number
        // stored by the presenter when addOrder succeeded.
        ARouter.getInstance().build("/crm/openseafeedback")
                .withString("customer_phone", virtualNumber)
                .withString("customer_order_num", presenter.getOrderNumber())
                .navigation();
    }

    @Override
    public void showErrorMsg(String msg) {
        toast(msg);
    }

    @Override
    public void addOrderSuccess(String orderId) {
        // The order id from addOrder is passed to the payment screen as customer_pay_id. Free
        // calls skip payment and ask for the virtual number directly.
        if (needPay()) {
            startPay(
                    "商品详情",
                    "商品",
                    orderId,
                    NumberFormatUtils.formatMoney(presenter.getPrice())
            );
        } else {
            presenter.requestVirtualNumber();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the payment request is handled, so a cancelled payment screen
        // shows nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PAY) {
            if (data.getExtras().getBoolean("result")) {
                toast("付款成功");
                presenter.requestVirtualNumber();
            } else {
                // On failure, the message from the screen's extra is shown if there is one;
                // otherwise a generic failure toast is shown.
                String payResult = data.getStringExtra("extra");
                if (TextUtils.isEmpty(payResult)) {
                    toast("付款失败");
                } else {
                    toast(payResult);
                }
            }
        }
    }
}
