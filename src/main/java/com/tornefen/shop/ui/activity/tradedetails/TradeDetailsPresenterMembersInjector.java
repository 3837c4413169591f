/*
 * Fills a TradeDetailsPresenter's model after construction. injectMembers rejects a null instance,
 * then delegates to BasePresenterMembersInjector.injectModel with the stored Provider of
 * TradeDetailsModelImpl. It fits the MembersInjector that TradeDetailsPresenterFactory applies to
 * each presenter it builds.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeDetailsPresenterMembersInjector implements MembersInjector<TradeDetailsPresenter> {
  private final Provider<TradeDetailsModelImpl> modelProvider;

  public TradeDetailsPresenterMembersInjector(Provider<TradeDetailsModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TradeDetailsPresenter> create(
      Provider<TradeDetailsModelImpl> modelProvider) {
    return new TradeDetailsPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TradeDetailsPresenter instance) {
    // Throws a NullPointerException with a clear message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
