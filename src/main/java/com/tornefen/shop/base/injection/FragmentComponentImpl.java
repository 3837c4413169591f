/*
 * Implements FragmentComponent with two presenter chains and a cached activity binding. The
 * builder takes a FragmentModule and an AppComponent. Initialize wires a repository or model
 * factory into a presenter injector, that into a presenter provider, and that into a fragment
 * injector, in this order so each step sees assigned fields. The inject methods hand each fragment
 * to its stored injector.
 */
package com.tornefen.shop.base.injection;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.core.di.module.FragmentModule_ProvideActivityFactory;
import com.tornefen.shop.ui.fragment.buytrademanager.BuyTradeManagerFragment;
import com.tornefen.shop.ui.fragment.buytrademanager.BuyTradeManagerFragment_MembersInjector;
import com.tornefen.shop.ui.fragment.buytrademanager.BuyTradeModel_Factory;
import com.tornefen.shop.ui.fragment.buytrademanager.BuyTradePresenter;
import com.tornefen.shop.ui.fragment.buytrademanager.BuyTradePresenter_Factory;
import com.tornefen.shop.ui.fragment.buytrademanager.BuyTradePresenter_MembersInjector;
import com.tornefen.shop.ui.fragment.trademanager.TradeManagerFragment;
import com.tornefen.shop.ui.fragment.trademanager.TradeManagerFragment_MembersInjector;
import com.tornefen.shop.ui.fragment.trademanager.TradeManagerPresenterImpl;
import com.tornefen.shop.ui.fragment.trademanager.TradeManagerPresenterImpl_Factory;
import com.tornefen.shop.ui.fragment.trademanager.TradeManagerPresenterImpl_MembersInjector;
import com.tornefen.shop.ui.fragment.trademanager.TradeRepositoryImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * DoubleCheck-wrapped, so activity() returns one instance for the life of this component.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * TradeManagerFragment's presenter type is TradeManagerPresenterImpl, and its injector receives
   * a repository factory rather than a model.
   */
  private MembersInjector<TradeManagerPresenterImpl> tradeManagerFragmentPresenterInjector;

  private Provider<TradeManagerPresenterImpl> tradeManagerFragmentPresenterProvider;

  private MembersInjector<TradeManagerFragment> tradeManagerFragmentInjector;

  private MembersInjector<BuyTradePresenter> buyTradeManagerFragmentPresenterInjector;

  private Provider<BuyTradePresenter> buyTradeManagerFragmentPresenterProvider;

  private MembersInjector<BuyTradeManagerFragment> buyTradeManagerFragmentInjector;

  private FragmentComponentImpl(FragmentComponentBuilder builder) {
    // Only build() calls this, after both inputs are verified non-null. The assert adds nothing
    // when assertions are off.
    assert builder != null;
    initialize(builder);
  }

  public static FragmentComponentBuilder builder() {
    return new FragmentComponentBuilder();
  }

  private void initialize(final FragmentComponentBuilder builder) {
    // The module reference is captured now, so later changes to the builder do not affect this
    // component.
    this.activityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Trade manager chain: repository factory, presenter injector, presenter provider, then the
    // fragment injector.
    this.tradeManagerFragmentPresenterInjector =
        TradeManagerPresenterImpl_MembersInjector.create(TradeRepositoryImpl_Factory.create());
    this.tradeManagerFragmentPresenterProvider =
        TradeManagerPresenterImpl_Factory.create(tradeManagerFragmentPresenterInjector);
    this.tradeManagerFragmentInjector =
        TradeManagerFragment_MembersInjector.create(tradeManagerFragmentPresenterProvider);
    // The buy trade chain has the same four steps, with a model factory at the bottom.
    this.buyTradeManagerFragmentPresenterInjector =
        BuyTradePresenter_MembersInjector.create(BuyTradeModel_Factory.create());
    this.buyTradeManagerFragmentPresenterProvider =
        BuyTradePresenter_Factory.create(buyTradeManagerFragmentPresenterInjector);
    this.buyTradeManagerFragmentInjector =
        BuyTradeManagerFragment_MembersInjector.create(buyTradeManagerFragmentPresenterProvider);
  }

  @Override
  public AppCompatActivity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(TradeManagerFragment tradeManagerFragment) {
    // Delegates to the injector built in initialize; Java chooses this overload by the fragment's
    // static type.
    tradeManagerFragmentInjector.injectMembers(tradeManagerFragment);
  }

  @Override
  public void inject(BuyTradeManagerFragment buyTradeManagerFragment) {
    buyTradeManagerFragmentInjector.injectMembers(buyTradeManagerFragment);
  }

  public static final class FragmentComponentBuilder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private FragmentComponentBuilder() {}

    public FragmentComponent build() {
      // Checked first, so a builder with nothing set reports the FragmentModule message.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponentImpl(this);
    }

    public FragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException; calling again replaces the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponentBuilder setModule(FragmentModule fragmentModule) {
      // Same null rule as setAppComponent. This module is what the activity binding is served
      // from.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
