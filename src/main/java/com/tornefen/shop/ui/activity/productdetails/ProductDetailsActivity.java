/*
 * Shows one product's details. The id taken from the route's "data" extra goes to the presenter,
 * which calls the setters here to fill the bound layout. binding is created in createContentView
 * and used by every other method, so that method must run before initData, initListener or any
 * setter. The toolbar's back icon leaves the screen, and the share text hands the presenter's
 * share event to action2share.
 */
package com.tornefen.shop.ui.activity.productdetails;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.ProductDetailsBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.math.BigInteger;

/**
 * ProductDetailsActivity
 *
 * @desc 产品详情页面
 */
@SuppressLint("CheckResult")
@Route(path = "/shop/productDetails")
public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsContract.ProductDetailsView {

    /**
     * Kept non-private because the ARouter injector class assigns it directly; "data" must match
     * the extra key that holds the JSON id.
     */
    @Autowired(name = "data")
    public BigInteger mShopProductId;
    private ProductDetailsBinding binding;

    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        // Dark icons keep the status bar readable once the next line sets it to white.
        StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"));
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent; the root becomes the content view, and binding is kept for the
        // setters.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_product_details, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
        binding.titleText.setText("产品详情");
    }

    @Override
    protected void initView() {
        super.initView();
        presenter.loadProductDetail(mShopProductId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both click streams end with the activity lifecycle and send failures to the shared
        // onError handler.
        RxToolbar.navigationClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    onBackPressedSupport();
                }, onError);
        RxView.clicks(binding.shareText)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The event is fetched on each tap, so a tap before the detail arrives shares
                    // an event whose product fields showProduct has not yet filled.
                    action2share(presenter.getShareEvent());
                }, onError);
    }

    @Override
    public void setTitle(String text) {
        binding.titleBinding.tvTitle.setText(text);
    }

    @Override
    public void setMoney(String text) {
        binding.titleBinding.tvMoney.setText(text);
    }

    @Override
    public void setInputTime(String text) {
        binding.titleBinding.tvInputTime.setText(text);
    }

    @Override
    public void setMortgageType(String text) {
        binding.titleBinding.tvMortgageType.setText(text);
    }

    @Override
    public void setRate(String text) {
        binding.titleBinding.tvRate.setText(text);
    }

    @Override
    public void setLimit(String text) {
        binding.titleBinding.tvLimit.setText(text);
    }

    @Override
    public void setTarget(String text) {
        binding.targetBinding.tvContent.setText(text);
    }

    @Override
    public void setRemark(String text) {
        binding.remarkBinding.remarkText.setText(text);
    }
}
