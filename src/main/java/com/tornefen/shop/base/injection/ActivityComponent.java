/*
 * Declares the Dagger component that supplies activity-level objects. It draws application-wide
 * objects from AppComponent and activity objects from ActivityModule, exposes the current
 * AppCompatActivity, and offers one inject method for each listed activity type to fill that
 * activity's injected members. ActivityComponentImpl implements it, and a caller obtains an
 * instance through that class's builder before calling the matching inject overload.
 */
package com.tornefen.shop.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerActivity;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.shop.MainActivity;
import com.tornefen.shop.ui.activity.applymoney.ApplyMoneyActivity;
import com.tornefen.shop.ui.activity.buytradedetails.BuyTradeDetailsActivity;
import com.tornefen.shop.ui.activity.buytrademanager.BuyTradeManagerActivity;
import com.tornefen.shop.ui.activity.createorder.CreateOrderActivity;
import com.tornefen.shop.ui.activity.createproduct.CreateProductActivity;
import com.tornefen.shop.ui.activity.lookcredentials.LookCredentialsActivity;
import com.tornefen.shop.ui.activity.orderdetails.OrderDetailsActivity;
import com.tornefen.shop.ui.activity.ordermanager.OrderManagerActivity;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsActivity;
import com.tornefen.shop.ui.activity.productmanager.ProductManagerActivity;
import com.tornefen.shop.ui.activity.returnmoney.ReturnMoneyActivity;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingActivity;
import com.tornefen.shop.ui.activity.tradedetails.TradeDetailsActivity;
import com.tornefen.shop.ui.activity.trademanager.TradeManagerActivity;

import dagger.Component;

/**
 * Dagger reads these annotations: the dependency lets the component call provision methods on an
 * AppComponent instance, and the installed ActivityModule is where activity() is served from.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Provision method; the implementation serves it from the ActivityModule binding and caches it
     * for each component.
     */
    AppCompatActivity activity();

    /**
     * Java picks each inject overload by the argument's static type, so an activity must be passed
     * as its own class to have its own members filled. The instance must already exist.
     */
    void inject(MainActivity mainActivity);

    void inject(TinyShopSettingActivity tinyShopSettingActivity);

    void inject(OrderManagerActivity orderManagerActivity);

    void inject(CreateOrderActivity createOrderActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(ProductManagerActivity productManagerActivity);

    void inject(CreateProductActivity createProductActivity);

    void inject(ProductDetailsActivity productDetailsActivity);

    void inject(TradeManagerActivity tradeManagerActivity);

    void inject(TradeDetailsActivity tradeDetailsActivity);

    void inject(ReturnMoneyActivity returnMoneyActivity);

    void inject(LookCredentialsActivity lookCredentialsActivity);

    void inject(BuyTradeManagerActivity buyTradeManagerActivity);

    void inject(BuyTradeDetailsActivity buyTradeDetailsActivity);

    void inject(ApplyMoneyActivity applyMoneyActivity);
}
