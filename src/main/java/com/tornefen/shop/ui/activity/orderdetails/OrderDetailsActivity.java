/*
 * Shows one loan demand's details. The route extra supplies the id, initView asks the presenter to
 * load it, and the presenter then calls the setters below to fill the top, center and bottom
 * sections of the bound layout. Text setters hide a view when given empty text, and the status
 * setters mark each missing asset with a shared unselected icon. The share button passes the
 * presenter's share event to action2share.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.OrderDetailsBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.math.BigInteger;

@SuppressLint("CheckResult")
@Route(path = "/shop/orderDetails")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    /**
     * Set from the "data" extra by the ARouter injector and passed to the presenter in initView.
     */
    @Autowired(name = "data")
    public BigInteger loanDemandId;
    private OrderDetailsBinding binding;
    /**
     * Unselected marker drawn beside each asset the applicant lacks; initView creates it.
     */
    private Drawable icon;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_order_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void setStatusBarColor() {
        // Dark icons keep the status bar readable against the white bar color set next.
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.title.setText("甩单详情");
    }

    @Override
    protected void initView() {
        super.initView();
        presenter.loadOrderDetail(loanDemandId);
        // The status setters draw with this drawable, so it has to exist before the loaded detail
        // reaches them.
        icon = getResources().getDrawable(R.mipmap.shop_unselect);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
        // natural size; without them the icon has zero size and does not show.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both click streams are bound to the lifecycle so they stop with the screen; errors go to
        // the base class handler onError.
        RxToolbar.navigationClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);
        // The share event is fetched at click time, so it carries the cached values current at
        // that moment.
        RxView.clicks(binding.tvShare)
                .compose(bindToLifecycle())
                .subscribe(o -> action2share(presenter.getShareEvent()), onError);
    }

    @Override
    public void setRemark(String remark) {
        binding.bottomBinding.remarkText.setText(remark);
    }

    @Override
    public void setName(String name) {
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when a
        // value is missing; the other text setters follow the same pattern.
        if (TextUtils.isEmpty(name)) {
            binding.topBinding.nameText.setVisibility(View.INVISIBLE);
        } else {
            binding.topBinding.nameText.setVisibility(View.VISIBLE);
        }
        binding.topBinding.nameText.setText(name);
    }

    @Override
    public void setAge(String age) {
        if (TextUtils.isEmpty(age)) {
            binding.topBinding.ageText.setVisibility(View.INVISIBLE);
        } else {
            binding.topBinding.ageText.setVisibility(View.VISIBLE);
        }
        binding.topBinding.ageText.setText(age);
    }

    @Override
    public void setAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            binding.topBinding.addressText.setVisibility(View.INVISIBLE);
        } else {
            binding.topBinding.addressText.setVisibility(View.VISIBLE);
        }
        binding.topBinding.addressText.setText(address);
    }

    @Override
    public void setLoanMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            binding.topBinding.moneyText.setVisibility(View.INVISIBLE);
        } else {
            binding.topBinding.moneyText.setVisibility(View.VISIBLE);
        }
        binding.topBinding.moneyText.setText(money);
    }

    @Override
    public void setLoanType(String type) {
        if (TextUtils.isEmpty(type)) {
            binding.topBinding.loanTypeText.setVisibility(View.INVISIBLE);
        } else {
            binding.topBinding.loanTypeText.setVisibility(View.VISIBLE);
        }
        binding.topBinding.loanTypeText.setText(type);
    }

    @Override
    public void setMarryStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            binding.topBinding.userTypeText.setVisibility(View.INVISIBLE);
        } else {
            binding.topBinding.userTypeText.setVisibility(View.VISIBLE);
        }
        binding.topBinding.userTypeText.setText(status);
    }

    @Override
    public void setCarStatus(boolean isHas) {
        // Only false changes the view, putting the unselected icon at the start. True leaves
        // whatever drawable the layout already has, and each of the other status setters works the
        // same way.
        if (!isHas) binding.centerBinding.carText.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public void setHouseStatus(boolean isHas) {
        if (!isHas) binding.centerBinding.houseText.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public void setParticleStatus(boolean isHas) {
        if (!isHas) binding.centerBinding.particleText.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public void setInsuranceStatus(boolean isHas) {
        if (!isHas) binding.centerBinding.insuranceText.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public void setCreditStatus(boolean isHas) {
        if (!isHas) binding.centerBinding.creditText.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public void setAccumulationStatus(boolean isHas) {
        if (!isHas) binding.centerBinding.accumulationText.setCompoundDrawables(icon, null, null, null);
    }
}
