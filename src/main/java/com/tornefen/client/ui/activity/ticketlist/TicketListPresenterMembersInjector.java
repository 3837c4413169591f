/*
 * Fills a TicketListPresenter's model through the shared presenter injector, using the stored
 * model provider.
 */
package com.tornefen.client.ui.activity.ticketlist;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Modle生成器
 */

@SuppressWarnings("all")
public final class TicketListPresenterMembersInjector implements MembersInjector<TicketListPresenter> {
  private final Provider<TicketListModel> modelProvider;

  public TicketListPresenterMembersInjector(Provider<TicketListModel> modelProvider) {  
    assert modelProvider != null;
    // The assert above only checks for null when Java assertions are enabled.
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TicketListPresenter> create(Provider<TicketListModel> modelProvider) {  
      return new TicketListPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TicketListPresenter instance) {  
    if (instance == null) {
      // A null presenter fails here with a clear message rather than inside the shared injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }

}
