/*
 * Creates BuyTradeDetailsPresenter objects for injection. Each get call builds a new presenter
 * with the no-argument constructor and runs the stored members injector on it before returning, so
 * no two calls share a presenter and injected members are set first.
 */
package com.tornefen.shop.ui.activity.buytradedetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BuyTradeDetailsPresenter_Factory implements Factory<BuyTradeDetailsPresenter> {
  private final MembersInjector<BuyTradeDetailsPresenter> membersInjector;

  public BuyTradeDetailsPresenter_Factory(MembersInjector<BuyTradeDetailsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BuyTradeDetailsPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new BuyTradeDetailsPresenter());
  }

  public static Factory<BuyTradeDetailsPresenter> create(MembersInjector<BuyTradeDetailsPresenter> membersInjector) {  
      return new BuyTradeDetailsPresenter_Factory(membersInjector);
  }
}
