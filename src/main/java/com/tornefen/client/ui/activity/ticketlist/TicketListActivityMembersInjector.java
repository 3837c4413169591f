/*
 * Injects a TicketListActivity by handing it and the presenter provider to the shared MVP activity
 * injector. The static create method only wraps the provider; the null check on it runs only when
 * Java assertions are enabled.
 */
package com.tornefen.client.ui.activity.ticketlist;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TicketListActivityMembersInjector implements MembersInjector<TicketListActivity> {
  private final Provider<TicketListPresenter> presenterProvider;

  public TicketListActivityMembersInjector(Provider<TicketListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketListActivity> create(Provider<TicketListPresenter> presenterProvider) {  
      return new TicketListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketListActivity instance) {  
    // A null target fails fast with an explicit message instead of failing inside the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }

}
