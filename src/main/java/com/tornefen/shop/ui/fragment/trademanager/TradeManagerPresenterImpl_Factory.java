/*
 * Builds presenters on demand: each get creates a new TradeManagerPresenterImpl and runs the
 * members injector on it, which supplies its repository, before returning it.
 */
package com.tornefen.shop.ui.fragment.trademanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TradeManagerPresenterImpl_Factory implements Factory<TradeManagerPresenterImpl> {
  private final MembersInjector<TradeManagerPresenterImpl> membersInjector;

  public TradeManagerPresenterImpl_Factory(MembersInjector<TradeManagerPresenterImpl> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TradeManagerPresenterImpl get() {  
    return newInstance();
  }

  public TradeManagerPresenterImpl newInstance() {
    // No instance is cached, so every call yields a separate presenter with its own query state.
    return MembersInjectors.injectMembers(membersInjector, new TradeManagerPresenterImpl());
  }

  public static Factory<TradeManagerPresenterImpl> create(MembersInjector<TradeManagerPresenterImpl> membersInjector) {
      return new TradeManagerPresenterImpl_Factory(membersInjector);
  }
}
