/*
 * Builds a TicketListPresenter with its no-argument constructor, then runs the given members
 * injector on it so the model is filled in before the presenter is returned.
 */
package com.tornefen.client.ui.activity.ticketlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Presenter生成器
 */

public final class TicketListPresenterFactory implements Factory<TicketListPresenter> {
  private final MembersInjector<TicketListPresenter> membersInjector;

  public TicketListPresenterFactory(MembersInjector<TicketListPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TicketListPresenter get() {  
    // Injection happens on each get, so every presenter gets its own model from the provider.
    return MembersInjectors.injectMembers(membersInjector, new TicketListPresenter());
  }

  public static Factory<TicketListPresenter> create(MembersInjector<TicketListPresenter> membersInjector) {  
      return new TicketListPresenterFactory(membersInjector);
  }

}
