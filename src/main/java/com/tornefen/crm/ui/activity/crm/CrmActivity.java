/*
 * Hub screen for the CRM module. Each tile in the layout opens another routed screen through
 * ARouter, and the toolbar menu opens notifications. Every tile click is throttled to the first
 * tap in each two-second window and is tied to the activity lifecycle, so a quick double tap does
 * not open the same screen twice. The presenter and contract carry no behaviour, so all the logic
 * is in these handlers.
 */
package com.tornefen.crm.ui.activity.crm;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmActivityCrmBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

@Route(path = "/crm/crmactivity")
public class CrmActivity extends BaseActivity<CrmPresenter> implements CrmContract.View {

    /**
     * Set in createContentView and dereferenced by initData and initListener, so content creation
     * has to come first.
     */
    private CrmActivityCrmBinding binding;
    @Override
    protected void injectDependencies() {

    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crm_activity_crm,null,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.crmTitle.title.setText("CRM");
        binding.crmTitle.toolbar.inflateMenu(R.menu.crm_menu_schedule_details);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The listener does not check the item id, so every menu item opens notifications.
        // Returning true marks the click as handled.
        binding.crmTitle.toolbar.setOnMenuItemClickListener(onMenuItemClick -> {
            openNotification();
            return true;
        });

        // throttleFirst passes a click and drops the rest for 2000 ms. For example, taps at 0 ms
        // and 1500 ms open one screen, and a further tap at 2100 ms opens another.
        RxView.clicks(binding.tvAddCustomer)
                .compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(addCustomer -> openCreateCustomer(),onError);


        RxView.clicks(binding.tvMyConcern)
                .compose(bindToLifecycle())
                .throttleFirst(2000L,TimeUnit.MILLISECONDS)
                .subscribe(myConcern -> openMyConcern(),onError);


        RxView.clicks(binding.tvMyCustomer)
                .compose(bindToLifecycle())
                .throttleFirst(2000L,TimeUnit.MILLISECONDS)
                .subscribe(myCustomer->openMyCustomer(),onError);


        RxView.clicks(binding.tvOpenSea)
                .compose(bindToLifecycle())
                .throttleFirst(2000L,TimeUnit.MILLISECONDS)
                .subscribe(openSea -> openSea(),onError);

        RxView.clicks(binding.tvLoanManagement)
                .compose(bindToLifecycle())
                .throttleFirst(2000L,TimeUnit.MILLISECONDS)
                .subscribe(loanManagement -> openLoanManagement(),onError);

        RxView.clicks(binding.tvSchedule)
                .compose(bindToLifecycle())
                .throttleFirst(2000L,TimeUnit.MILLISECONDS)
                .subscribe(schedule -> openSchedule(),onError);


        RxView.clicks(binding.tvTarget)
                .compose(bindToLifecycle())
                .throttleFirst(2000L,TimeUnit.MILLISECONDS)
                .subscribe(target -> openTarget(),onError);

        // Despite the view's name, this tile routes to openCreateOrder.
        RxView.clicks(binding.tvSms)
                .compose(bindToLifecycle())
                .throttleFirst(2000L,TimeUnit.MILLISECONDS)
                .subscribe(sms -> openCreateOrder(),onError);
    }

    /**
     * Passes fixed extras: a BigInteger under id_biginteger and a string under data. The
     * /crm/order screen must read them by these same keys.
     */
    private void openCreateOrder() {
        ARouter.getInstance().build("/crm/order")
                .withObject("id_biginteger", new BigInteger("551"))
                .withString("data","1,2")
                .navigation();
    }

    private void openTarget(){
        ARouter.getInstance()
                .build("/crm/target")
                .navigation();
    }

    private void openNotification() {
        ARouter.getInstance()
                .build("/crm/notification")
                .navigation();
    }

    /**
     * 开启创建客户
     */
    private void openCreateCustomer() {
        // This is the only route that carries an extra here: the int menu_to_create set to 1,
        // which the target screen must read by that key.
        ARouter.getInstance()
                .build("/crm/createcustomer")
                .withInt("menu_to_create",1)
                .navigation();
    }

    private void openMyConcern() {
        ARouter.getInstance()
                .build("/crm/myconcern")
                .navigation();
    }

    private void openMyCustomer(){
        ARouter.getInstance()
                .build("/crm/mycustomer")
                .navigation();
    }

    private void openSea(){
        ARouter.getInstance()
                .build("/crm/opensea")
                .navigation();
    }

    private void openLoanManagement(){
        ARouter.getInstance()
                .build("/crm/loanmanagement")
                .navigation();
    }

    private void openSchedule(){
        ARouter.getInstance()
                .build("/crm/schedule")
                .navigation();
    }

}
