/*
 * Dagger provider for TradeDetailsPresenter. Each get() builds a new presenter with its empty
 * constructor, then passes it through the stored MembersInjector so its model is filled before it
 * is returned. create wraps an injector in a new factory.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TradeDetailsPresenterFactory implements Factory<TradeDetailsPresenter> {
  private final MembersInjector<TradeDetailsPresenter> membersInjector;

  public TradeDetailsPresenterFactory(MembersInjector<TradeDetailsPresenter> membersInjector) {
    // The assert only runs with assertions enabled. Otherwise a null injector is stored and fails
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TradeDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TradeDetailsPresenter());
  }

  public static Factory<TradeDetailsPresenter> create(MembersInjector<TradeDetailsPresenter> membersInjector) {
    return new TradeDetailsPresenterFactory(membersInjector);
  }
}
