/*
 * Implements ActivityComponent by wiring providers and members injectors once at construction and
 * replaying them on each inject call. The builder collects an ActivityModule and an AppComponent,
 * and the private constructor hands them to initialize. Initialize builds every provider chain
 * bottom up, so each link only references links already assigned. Data flows from AppComponent
 * (application, DaoSession) through DAO providers into models, from models into presenters, and
 * from presenters into the activities' injected members. Each inject method delegates to the
 * stored injector for its activity type, and only the activity binding is cached by this class.
 */
package com.tornefen.shop.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.AreaDaoImpl_Factory;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.core.di.module.ActivityModule_ProvideActivityFactory;
import com.tornefen.shop.MainActivity;
import com.tornefen.shop.MainActivityMembersInjector;
import com.tornefen.shop.ui.activity.common.ShopCustomerModelImpl;
import com.tornefen.shop.ui.activity.common.ShopCustomerModelImpl_Factory;
import com.tornefen.shop.ui.activity.common.ShopCustomerModelImpl_MembersInjector;
import com.tornefen.shop.ui.activity.common.ShopCustomerPresenterImpl;
import com.tornefen.shop.ui.activity.common.ShopCustomerPresenterImpl_Factory;
import com.tornefen.shop.ui.activity.common.ShopCustomerPresenterImpl_MembersInjector;
import com.tornefen.shop.ui.activity.applymoney.ApplyMoneyActivity;
import com.tornefen.shop.ui.activity.applymoney.ApplyMoneyActivityMembersInjector;
import com.tornefen.shop.ui.activity.applymoney.ApplyMoneyModel_Factory;
import com.tornefen.shop.ui.activity.applymoney.ApplyMoneyPresenter;
import com.tornefen.shop.ui.activity.applymoney.ApplyMoneyPresenter_Factory;
import com.tornefen.shop.ui.activity.applymoney.ApplyMoneyPresenter_MembersInjector;
import com.tornefen.shop.ui.activity.buytradedetails.BuyTradeDetailsActivity;
import com.tornefen.shop.ui.activity.buytradedetails.BuyTradeDetailsActivity_MembersInjector;
import com.tornefen.shop.ui.activity.buytradedetails.BuyTradeDetailsModel_Factory;
import com.tornefen.shop.ui.activity.buytradedetails.BuyTradeDetailsPresenter;
import com.tornefen.shop.ui.activity.buytradedetails.BuyTradeDetailsPresenter_Factory;
import com.tornefen.shop.ui.activity.buytradedetails.BuyTradeDetailsPresenter_MembersInjector;
import com.tornefen.shop.ui.activity.buytrademanager.BuyTradeManagerActivity;
import com.tornefen.shop.ui.activity.buytrademanager.BuyTradeManagerActivity_MembersInjector;
import com.tornefen.shop.ui.activity.buytrademanager.BuyTradeManagerModel_Factory;
import com.tornefen.shop.ui.activity.buytrademanager.BuyTradeManagerPresenter;
import com.tornefen.shop.ui.activity.buytrademanager.BuyTradeManagerPresenter_Factory;
import com.tornefen.shop.ui.activity.buytrademanager.BuyTradeManagerPresenter_MembersInjector;
import com.tornefen.shop.ui.activity.createorder.CreateOrderActivity;
import com.tornefen.shop.ui.activity.createorder.CreateOrderActivityMembersInjector;
import com.tornefen.shop.ui.activity.createorder.CreateOrderMembersInjector;
import com.tornefen.shop.ui.activity.createorder.CreateOrderModel;
import com.tornefen.shop.ui.activity.createorder.CreateOrderModelFactory;
import com.tornefen.shop.ui.activity.createorder.CreateOrderModelMembersInjector;
import com.tornefen.shop.ui.activity.createorder.CreateOrderPresenter;
import com.tornefen.shop.ui.activity.createorder.CreateOrderPresenterFactory;
import com.tornefen.shop.ui.activity.createproduct.CreateProductActivity;
import com.tornefen.shop.ui.activity.createproduct.CreateProductActivityMembersInjector;
import com.tornefen.shop.ui.activity.createproduct.CreateProductPresenter;
import com.tornefen.shop.ui.activity.createproduct.CreateProductPresenter_Factory;
import com.tornefen.shop.ui.activity.createproduct.CreateProductPresenter_MembersInjector;
import com.tornefen.shop.ui.activity.createproduct.ProductModel;
import com.tornefen.shop.ui.activity.createproduct.ProductModel_Factory;
import com.tornefen.shop.ui.activity.createproduct.ProductModel_MembersInjector;
import com.tornefen.shop.ui.activity.lookcredentials.ActivityMembersInjector;
import com.tornefen.shop.ui.activity.lookcredentials.LookCredentialsActivity;
import com.tornefen.shop.ui.activity.lookcredentials.LookCredentialsModel;
import com.tornefen.shop.ui.activity.lookcredentials.LookCredentialsPresenter;
import com.tornefen.shop.ui.activity.lookcredentials.ModelFactory;
import com.tornefen.shop.ui.activity.lookcredentials.ModelMembersInjector;
import com.tornefen.shop.ui.activity.lookcredentials.PresenterFactory;
import com.tornefen.shop.ui.activity.lookcredentials.PresenterMembersInjector;
import com.tornefen.shop.ui.activity.orderdetails.OrderDetailsActivity;
import com.tornefen.shop.ui.activity.orderdetails.OrderDetailsActivityMembersInjector;
import com.tornefen.shop.ui.activity.orderdetails.OrderDetailsModelFactory;
import com.tornefen.shop.ui.activity.orderdetails.OrderDetailsPresenter;
import com.tornefen.shop.ui.activity.orderdetails.OrderDetailsPresenterFactory;
import com.tornefen.shop.ui.activity.orderdetails.OrderDetailsPresenterMembersInjector;
import com.tornefen.shop.ui.activity.ordermanager.OrderManagerActivity;
import com.tornefen.shop.ui.activity.ordermanager.OrderManagerActivityMembersInjector;
import com.tornefen.shop.ui.activity.ordermanager.OrderManagerModel_Factory;
import com.tornefen.shop.ui.activity.ordermanager.OrderManagerPresenter;
import com.tornefen.shop.ui.activity.ordermanager.OrderManagerPresenter_Factory;
import com.tornefen.shop.ui.activity.ordermanager.OrderManagerPresenter_MembersInjector;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsActivity;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsActivityMembersInjector;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsModel;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsModel_Factory;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsModel_MembersInjector;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsPresenter;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsPresenter_Factory;
import com.tornefen.shop.ui.activity.productdetails.ProductDetailsPresenter_MembersInjector;
import com.tornefen.shop.ui.activity.productmanager.ProductManagerActivity;
import com.tornefen.shop.ui.activity.productmanager.ProductManagerActivity_MembersInjector;
import com.tornefen.shop.ui.activity.productmanager.ProductManagerModel_Factory;
import com.tornefen.shop.ui.activity.productmanager.ProductManagerPresenter;
import com.tornefen.shop.ui.activity.productmanager.ProductManagerPresenter_Factory;
import com.tornefen.shop.ui.activity.productmanager.ProductManagerPresenter_MembersInjector;
import com.tornefen.shop.ui.activity.returnmoney.ReturnMoneyActivity;
import com.tornefen.shop.ui.activity.returnmoney.ReturnMoneyActivityMembersInjector;
import com.tornefen.shop.ui.activity.returnmoney.ReturnMoneyModel_Factory;
import com.tornefen.shop.ui.activity.returnmoney.ReturnMoneyPresenter;
import com.tornefen.shop.ui.activity.returnmoney.ReturnMoneyPresenter_Factory;
import com.tornefen.shop.ui.activity.returnmoney.ReturnMoneyPresenterMembersInjector;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingActivity;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingActivityMembersInjector;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingModel;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingModel_Factory;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingModelMembersInjector;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingPresenter;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingPresenter_Factory;
import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingPresenterMembersInjector;
import com.tornefen.shop.ui.activity.tradedetails.TradeDetailsActivity;
import com.tornefen.shop.ui.activity.tradedetails.TradeDetailsActivity_MembersInjector;
import com.tornefen.shop.ui.activity.tradedetails.TradeDetailsModelImpl_Factory;
import com.tornefen.shop.ui.activity.tradedetails.TradeDetailsPresenter;
import com.tornefen.shop.ui.activity.tradedetails.TradeDetailsPresenterFactory;
import com.tornefen.shop.ui.activity.tradedetails.TradeDetailsPresenterMembersInjector;
import com.tornefen.shop.ui.activity.trademanager.TradeManagerActivity;
import com.tornefen.shop.ui.activity.trademanager.TradeManagerActivityMembersInjector;
import com.tornefen.shop.ui.activity.trademanager.TradeManagerModelFactory;
import com.tornefen.shop.ui.activity.trademanager.TradeManagerPresenter;
import com.tornefen.shop.ui.activity.trademanager.TradeManagerPresenterFactory;
import com.tornefen.shop.ui.activity.trademanager.TradeManagerPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Each MembersInjector field fills the injected members of an instance created elsewhere, and
   * each Provider field yields instances on get(). All of them are assigned only in initialize,
   * which runs once from the constructor.
   */
  private MembersInjector<OrderDetailsActivity> orderDetailsActivityInjector;

  private MembersInjector<ProductManagerPresenter> productManagerPresenterInjector;

  private Provider<ProductManagerPresenter> productManagerPresenterProvider;

  private MembersInjector<ProductManagerActivity> productManagerActivityInjector;

  private MembersInjector<ProductModel> productModelInjector;

  private Provider<ProductModel> productModelProvider;

  private MembersInjector<CreateProductPresenter> createProductPresenterInjector;

  private Provider<CreateProductPresenter> createProductPresenterProvider;

  private MembersInjector<CreateProductActivity> createProductActivityInjector;

  private MembersInjector<ProductDetailsModel> productDetailsModelInjector;

  private Provider<ProductDetailsModel> productDetailsModelProvider;

  private MembersInjector<ProductDetailsPresenter> productDetailsPresenterInjector;

  private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  private MembersInjector<ProductDetailsActivity> productDetailsActivityInjector;

  private MembersInjector<TradeManagerPresenter> tradeManagerPresenterInjector;

  private Provider<TradeManagerPresenter> tradeManagerPresenterProvider;

  private MembersInjector<TradeManagerActivity> tradeManagerActivityInjector;

  private MembersInjector<TradeDetailsPresenter> tradeDetailsPresenterInjector;

  private Provider<TradeDetailsPresenter> tradeDetailsPresenterProvider;

  private MembersInjector<TradeDetailsActivity> tradeDetailsActivityInjector;

  private MembersInjector<ReturnMoneyPresenter> returnMoneyPresenterInjector;

  private Provider<ReturnMoneyPresenter> returnMoneyPresenterProvider;

  private MembersInjector<ReturnMoneyActivity> returnMoneyActivityInjector;

  private MembersInjector<LookCredentialsModel> lookCredentialsModelInjector;

  private Provider<LookCredentialsModel> lookCredentialsModelProvider;

  private MembersInjector<LookCredentialsPresenter> lookCredentialsPresenterInjector;

  private Provider<LookCredentialsPresenter> lookCredentialsPresenterProvider;

  private MembersInjector<LookCredentialsActivity> lookCredentialsActivityInjector;

  private MembersInjector<BuyTradeManagerPresenter> buyTradeManagerPresenterInjector;

  private Provider<BuyTradeManagerPresenter> buyTradeManagerPresenterProvider;

  private MembersInjector<BuyTradeManagerActivity> buyTradeManagerActivityInjector;

  private MembersInjector<BuyTradeDetailsPresenter> buyTradeDetailsPresenterInjector;

  private Provider<BuyTradeDetailsPresenter> buyTradeDetailsPresenterProvider;

  private MembersInjector<BuyTradeDetailsActivity> buyTradeDetailsActivityInjector;

  private MembersInjector<ApplyMoneyPresenter> applyMoneyPresenterInjector;

  private Provider<ApplyMoneyPresenter> applyMoneyPresenterProvider;

  private MembersInjector<ApplyMoneyActivity> applyMoneyActivityInjector;

  /**
   * Wrapped in DoubleCheck, so the first get() asks the module's factory and later calls on the
   * same component return that same activity.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Reads the application from AppComponent on every get(). The shop customer, create order,
   * product, product details and look credentials wiring all share it.
   */
  private Provider<CoreApplication> coreApplicationProvider;

  /**
   * Source of the DaoSession for both DAO providers; it asks AppComponent each time rather than
   * holding a session itself.
   */
  private Provider<DaoSession> daoSessionProvider;

  /**
   * Shared by the shop customer, tiny shop setting and create order models, so all three read
   * areas through the same provider chain.
   */
  private Provider<AreaDaoImpl> areaDaoProvider;

  /**
   * Used only by the shop customer model.
   */
  private Provider<UserDaoImpl> userDaoProvider;

  private MembersInjector<ShopCustomerModelImpl> shopCustomerModelInjector;

  private Provider<ShopCustomerModelImpl> shopCustomerModelProvider;

  private MembersInjector<ShopCustomerPresenterImpl> shopCustomerPresenterInjector;

  private Provider<ShopCustomerPresenterImpl> shopCustomerPresenterProvider;

  /**
   * Top of the longest chain. MainActivity gets its presenter from shopCustomerPresenterProvider,
   * which needs the customer model, which in turn needs the application, the area DAO and the user
   * DAO.
   */
  private MembersInjector<MainActivity> mainActivityInjector;

  private MembersInjector<TinyShopSettingModel> tinyShopSettingModelInjector;

  private Provider<TinyShopSettingModel> tinyShopSettingModelProvider;

  private MembersInjector<TinyShopSettingPresenter> tinyShopSettingPresenterInjector;

  private Provider<TinyShopSettingPresenter> tinyShopSettingPresenterProvider;

  private MembersInjector<TinyShopSettingActivity> tinyShopSettingActivityInjector;

  private MembersInjector<OrderManagerPresenter> orderManagerPresenterInjector;

  private Provider<OrderManagerPresenter> orderManagerPresenterProvider;

  private MembersInjector<OrderManagerActivity> orderManagerActivityInjector;

  /**
   * The create order model and presenter injectors both take coreApplicationProvider, so the
   * presenter receives the application directly as well as through its model.
   */
  private MembersInjector<CreateOrderModel> createOrderModelInjector;

  private Provider<CreateOrderModel> createOrderModelProvider;

  private MembersInjector<CreateOrderPresenter> createOrderPresenterInjector;

  private Provider<CreateOrderPresenter> createOrderPresenterProvider;

  private MembersInjector<CreateOrderActivity> createOrderActivityInjector;

  private MembersInjector<OrderDetailsPresenter> orderDetailsPresenterInjector;

  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  /**
   * Only build() calls this, passing a builder whose module and AppComponent were both checked for
   * null.
   */
  private ActivityComponentImpl(ActivityComponentBuilder builder) {
    // Runs only when assertions are enabled, and cannot fail through build(), which passes itself.
    assert builder != null;
    // Every field is set here, so the component is fully wired before any inject or activity()
    // call.
    initialize(builder);
  }

  /**
   * Outside this class, this is the only way to get a builder, because the builder's constructor
   * is private.
   */
  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  private void initialize(final ActivityComponentBuilder builder) {
    // The module reference is captured now, so later changes to the builder do not reach this
    // component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Both adapters keep the AppComponent and query it on each get(), so these two values are not
    // cached here.
    this.coreApplicationProvider = new CoreApplicationProvider(builder.appComponent);
    this.daoSessionProvider = new DaoSessionProvider(builder.appComponent);
    // Must follow daoSessionProvider: create() receives the field's current value, so swapping the
    // order would hand the DAO factories null.
    this.areaDaoProvider = AreaDaoImpl_Factory.create(daoSessionProvider);
    this.userDaoProvider = UserDaoImpl_Factory.create(daoSessionProvider);
    // Shop customer chain, built bottom up: model injector, model provider, presenter injector,
    // presenter provider, then the MainActivity injector. Each step consumes the one assigned
    // before it.
    this.shopCustomerModelInjector =
        ShopCustomerModelImpl_MembersInjector.create(
            coreApplicationProvider, areaDaoProvider, userDaoProvider);
    // Not wrapped in DoubleCheck, so this class adds no caching to the model. Whether each get()
    // returns a new one depends on the factory.
    this.shopCustomerModelProvider = ShopCustomerModelImpl_Factory.create(shopCustomerModelInjector);
    this.shopCustomerPresenterInjector =
        ShopCustomerPresenterImpl_MembersInjector.create(shopCustomerModelProvider);
    this.shopCustomerPresenterProvider =
        ShopCustomerPresenterImpl_Factory.create(shopCustomerPresenterInjector);
    this.mainActivityInjector =
        MainActivityMembersInjector.create(shopCustomerPresenterProvider);
    // The tiny shop setting model takes only the area DAO, not the application.
    this.tinyShopSettingModelInjector =
        TinyShopSettingModelMembersInjector.create(areaDaoProvider);
    this.tinyShopSettingModelProvider =
        TinyShopSettingModel_Factory.create(tinyShopSettingModelInjector);
    this.tinyShopSettingPresenterInjector =
        TinyShopSettingPresenterMembersInjector.create(tinyShopSettingModelProvider);
    this.tinyShopSettingPresenterProvider =
        TinyShopSettingPresenter_Factory.create(tinyShopSettingPresenterInjector);
    this.tinyShopSettingActivityInjector =
        TinyShopSettingActivityMembersInjector.create(tinyShopSettingPresenterProvider);
    // A model supplied by a no-argument create() receives no provider from this component. The
    // order manager, order details, product manager, trade manager, trade details, return money,
    // buy trade manager, buy trade details and apply money chains all have this shape.
    this.orderManagerPresenterInjector =
        OrderManagerPresenter_MembersInjector.create(OrderManagerModel_Factory.create());
    this.orderManagerPresenterProvider =
        OrderManagerPresenter_Factory.create(orderManagerPresenterInjector);
    this.orderManagerActivityInjector =
        OrderManagerActivityMembersInjector.create(orderManagerPresenterProvider);
    // The create order model depends on the application and the area DAO. It must be wired before
    // the presenter injector two steps below, which consumes createOrderModelProvider.
    this.createOrderModelInjector =
        CreateOrderModelMembersInjector.create(coreApplicationProvider, areaDaoProvider);
    this.createOrderModelProvider = CreateOrderModelFactory.create(createOrderModelInjector);
    this.createOrderPresenterInjector =
        CreateOrderMembersInjector.create(createOrderModelProvider, coreApplicationProvider);
    this.createOrderPresenterProvider =
        CreateOrderPresenterFactory.create(createOrderPresenterInjector);
    this.createOrderActivityInjector =
        CreateOrderActivityMembersInjector.create(createOrderPresenterProvider);
    this.orderDetailsPresenterInjector =
        OrderDetailsPresenterMembersInjector.create(OrderDetailsModelFactory.create());
    this.orderDetailsPresenterProvider =
        OrderDetailsPresenterFactory.create(orderDetailsPresenterInjector);
    this.orderDetailsActivityInjector =
        OrderDetailsActivityMembersInjector.create(orderDetailsPresenterProvider);
    this.productManagerPresenterInjector =
        ProductManagerPresenter_MembersInjector.create(ProductManagerModel_Factory.create());
    this.productManagerPresenterProvider =
        ProductManagerPresenter_Factory.create(productManagerPresenterInjector);
    this.productManagerActivityInjector =
        ProductManagerActivity_MembersInjector.create(productManagerPresenterProvider);
    // The product model and the product details model each take only the application provider.
    this.productModelInjector =
        ProductModel_MembersInjector.create(coreApplicationProvider);
    this.productModelProvider = ProductModel_Factory.create(productModelInjector);
    this.createProductPresenterInjector =
        CreateProductPresenter_MembersInjector.create(productModelProvider);
    this.createProductPresenterProvider =
        CreateProductPresenter_Factory.create(createProductPresenterInjector);
    this.createProductActivityInjector =
        CreateProductActivityMembersInjector.create(createProductPresenterProvider);
    this.productDetailsModelInjector =
        ProductDetailsModel_MembersInjector.create(coreApplicationProvider);
    this.productDetailsModelProvider =
        ProductDetailsModel_Factory.create(productDetailsModelInjector);
    this.productDetailsPresenterInjector =
        ProductDetailsPresenter_MembersInjector.create(productDetailsModelProvider);
    this.productDetailsPresenterProvider =
        ProductDetailsPresenter_Factory.create(productDetailsPresenterInjector);
    this.productDetailsActivityInjector =
        ProductDetailsActivityMembersInjector.create(productDetailsPresenterProvider);
    this.tradeManagerPresenterInjector =
        TradeManagerPresenterMembersInjector.create(TradeManagerModelFactory.create());
    this.tradeManagerPresenterProvider =
        TradeManagerPresenterFactory.create(tradeManagerPresenterInjector);
    this.tradeManagerActivityInjector =
        TradeManagerActivityMembersInjector.create(tradeManagerPresenterProvider);
    this.tradeDetailsPresenterInjector =
        TradeDetailsPresenterMembersInjector.create(TradeDetailsModelImpl_Factory.create());
    this.tradeDetailsPresenterProvider =
        TradeDetailsPresenterFactory.create(tradeDetailsPresenterInjector);
    this.tradeDetailsActivityInjector =
        TradeDetailsActivity_MembersInjector.create(tradeDetailsPresenterProvider);
    this.returnMoneyPresenterInjector =
        ReturnMoneyPresenterMembersInjector.create(ReturnMoneyModel_Factory.create());
    this.returnMoneyPresenterProvider =
        ReturnMoneyPresenter_Factory.create(returnMoneyPresenterInjector);
    this.returnMoneyActivityInjector =
        ReturnMoneyActivityMembersInjector.create(returnMoneyPresenterProvider);
    // Look credentials chain: as in the create order chain, the presenter injector takes both the
    // model provider and the application provider.
    this.lookCredentialsModelInjector = ModelMembersInjector.create(coreApplicationProvider);
    this.lookCredentialsModelProvider = ModelFactory.create(lookCredentialsModelInjector);
    this.lookCredentialsPresenterInjector =
        PresenterMembersInjector.create(lookCredentialsModelProvider, coreApplicationProvider);
    this.lookCredentialsPresenterProvider =
        PresenterFactory.create(lookCredentialsPresenterInjector);
    this.lookCredentialsActivityInjector =
        ActivityMembersInjector.create(lookCredentialsPresenterProvider);
    this.buyTradeManagerPresenterInjector =
        BuyTradeManagerPresenter_MembersInjector.create(BuyTradeManagerModel_Factory.create());
    this.buyTradeManagerPresenterProvider =
        BuyTradeManagerPresenter_Factory.create(buyTradeManagerPresenterInjector);
    this.buyTradeManagerActivityInjector =
        BuyTradeManagerActivity_MembersInjector.create(buyTradeManagerPresenterProvider);
    this.buyTradeDetailsPresenterInjector =
        BuyTradeDetailsPresenter_MembersInjector.create(BuyTradeDetailsModel_Factory.create());
    this.buyTradeDetailsPresenterProvider =
        BuyTradeDetailsPresenter_Factory.create(buyTradeDetailsPresenterInjector);
    this.buyTradeDetailsActivityInjector =
        BuyTradeDetailsActivity_MembersInjector.create(buyTradeDetailsPresenterProvider);
    this.applyMoneyPresenterInjector =
        ApplyMoneyPresenter_MembersInjector.create(ApplyMoneyModel_Factory.create());
    this.applyMoneyPresenterProvider =
        ApplyMoneyPresenter_Factory.create(applyMoneyPresenterInjector);
    // Last link. Every injector field is now assigned, which the inject methods below rely on.
    this.applyMoneyActivityInjector =
        ApplyMoneyActivityMembersInjector.create(applyMoneyPresenterProvider);
  }

  /**
   * Returns the same activity instance for the life of this component, through the DoubleCheck
   * wrapper.
   */
  @Override
  public AppCompatActivity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Each call goes back through the provider chain; nothing in this class caches the presenter
    // between calls.
    mainActivityInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(TinyShopSettingActivity tinyShopSettingActivity) {
    tinyShopSettingActivityInjector.injectMembers(tinyShopSettingActivity);
  }

  /**
   * The remaining inject methods delegate the same way, and injecting the same activity twice runs
   * its injector again.
   */
  @Override
  public void inject(OrderManagerActivity orderManagerActivity) {
    orderManagerActivityInjector.injectMembers(orderManagerActivity);
  }

  @Override
  public void inject(CreateOrderActivity createOrderActivity) {
    createOrderActivityInjector.injectMembers(createOrderActivity);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    orderDetailsActivityInjector.injectMembers(orderDetailsActivity);
  }

  @Override
  public void inject(ProductManagerActivity productManagerActivity) {
    productManagerActivityInjector.injectMembers(productManagerActivity);
  }

  @Override
  public void inject(CreateProductActivity createProductActivity) {
    createProductActivityInjector.injectMembers(createProductActivity);
  }

  @Override
  public void inject(ProductDetailsActivity productDetailsActivity) {
    productDetailsActivityInjector.injectMembers(productDetailsActivity);
  }

  @Override
  public void inject(TradeManagerActivity tradeManagerActivity) {
    tradeManagerActivityInjector.injectMembers(tradeManagerActivity);
  }

  @Override
  public void inject(TradeDetailsActivity tradeDetailsActivity) {
    tradeDetailsActivityInjector.injectMembers(tradeDetailsActivity);
  }

  @Override
  public void inject(ReturnMoneyActivity returnMoneyActivity) {
    returnMoneyActivityInjector.injectMembers(returnMoneyActivity);
  }

  /**
   * Reaches the look credentials presenter built from PresenterFactory in initialize.
   */
  @Override
  public void inject(LookCredentialsActivity lookCredentialsActivity) {
    lookCredentialsActivityInjector.injectMembers(lookCredentialsActivity);
  }

  @Override
  public void inject(BuyTradeManagerActivity buyTradeManagerActivity) {
    buyTradeManagerActivityInjector.injectMembers(buyTradeManagerActivity);
  }

  @Override
  public void inject(BuyTradeDetailsActivity buyTradeDetailsActivity) {
    buyTradeDetailsActivityInjector.injectMembers(buyTradeDetailsActivity);
  }

  @Override
  public void inject(ApplyMoneyActivity applyMoneyActivity) {
    // A new activity type needs a method in ActivityComponent, fields and wiring in initialize,
    // and an override here.
    applyMoneyActivityInjector.injectMembers(applyMoneyActivity);
  }

  /**
   * Adapts AppComponent.application() to the Provider type the factories expect; it holds no value
   * of its own.
   */
  private static class CoreApplicationProvider implements Provider<CoreApplication> {
    private final AppComponent appComponent;

    CoreApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CoreApplication get() {
      // A null application throws NullPointerException with this message here, instead of reaching
      // a model.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same kind of adapter for AppComponent.daoSession(), feeding the area and user DAO
   * factories.
   */
  private static class DaoSessionProvider implements Provider<DaoSession> {
    private final AppComponent appComponent;

    DaoSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DaoSession get() {
      // A null session fails here with NullPointerException rather than inside a DAO.
      return Preconditions.checkNotNull(
          appComponent.daoSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters return the builder for chaining and may be called again to replace a value before
   * build().
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private ActivityComponentBuilder() {}

    /**
     * Each call builds a separate component with its own wiring and its own cached activity.
     */
    public ActivityComponent build() {
      // Checked first, so a builder with neither value set reports the ActivityModule message.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }

    /**
     * Sets the ActivityModule. It is the only way to supply the module.
     */
    public ActivityComponentBuilder setActivityModule(ActivityModule activityModule) {
      // Null is refused here with NullPointerException, so build() only ever sees an unset value
      // as missing.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponentBuilder setAppComponent(AppComponent appComponent) {
      // Follows the same null rule. The AppComponent set here backs the application and DaoSession
      // adapters.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
