/*
 * Refund screen: shows the refund amount of a trade and, when the user taps agree, asks the
 * presenter to confirm the refund. The trade comes in as JSON under the "data" extra and the route
 * injector sets it. The agree click passes it to submitReturnMoney. On success the presenter calls
 * returnMoneySuccessful, which shows a toast, posts a trade-list change event on the bus and
 * closes the screen.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.databinding.ReturnMoneyBinding;
import com.tornefen.shop.base.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

/**
 * func:处理退款申请
 */
@SuppressLint("CheckResult")
@Route(path = "/shop/returnMoney")
public class ReturnMoneyActivity extends BaseActivity<ReturnMoneyPresenter> implements ReturnMoneyContract.View2{
    /**
     * Set in createContentView; initData and initListener read it and assume it is already set.
     */
    private ReturnMoneyBinding binding;

    /**
     * Set by the routing injector from the "data" extra and may be null; initData and the
     * presenter both check for null.
     */
    @Autowired(name = "data")
    public TradeDTO mTradeDTO;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarTextUtils.clearDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(activity, Color.parseColor("#FF8082"));
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_return_money,null,false);
        return binding.getRoot();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.title.setText("处理退款申请");
        if (mTradeDTO != null){
            // The amount shown is getIsRefund run through formatMoney, with a currency sign put in
            // front; when the trade is null the text is left as the layout has it.
            binding.tvMoney.setText("￥" + NumberFormatUtils. formatMoney(mTradeDTO.getIsRefund()));
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both click streams send errors to the base class's onError and end with the activity's
        // lifecycle through bindToLifecycle.
        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle()).subscribe(click -> onBackPressedSupport(),onError);
        RxView.clicks(binding.tvAgree)
                .compose(bindToLifecycle())
                .subscribe(click-> presenter.submitReturnMoney(mTradeDTO),onError);
    }

    @Override
    public void returnMoneySuccessful() {
        ToastUtils.showShort("退款成功");
        // Subscribers to OnTradeListChangeEvent on the bus get this event with type 1 before the
        // screen closes.
        OnTradeListChangeEvent  event = new OnTradeListChangeEvent();
        event.setType(1);
        com.tornefen.core.component.RxBus.getDefault().post(event);
        onBackPressedSupport();

    }
}
