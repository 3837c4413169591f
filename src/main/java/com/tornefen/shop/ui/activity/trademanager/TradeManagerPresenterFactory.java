/*
 * Dagger provider for TradeManagerPresenter. Each get() creates a new presenter and runs the
 * stored MembersInjector on it before returning it, so the model is set. create wraps an injector
 * in a new factory.
 */
package com.tornefen.shop.ui.activity.trademanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TradeManagerPresenterFactory implements Factory<TradeManagerPresenter> {
  private final MembersInjector<TradeManagerPresenter> membersInjector;

  public TradeManagerPresenterFactory(MembersInjector<TradeManagerPresenter> membersInjector) {
    // Only enforced with assertions enabled; a null injector otherwise fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TradeManagerPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TradeManagerPresenter());
  }

  public static Factory<TradeManagerPresenter> create(MembersInjector<TradeManagerPresenter> membersInjector) {
    return new TradeManagerPresenterFactory(membersInjector);
  }
}
