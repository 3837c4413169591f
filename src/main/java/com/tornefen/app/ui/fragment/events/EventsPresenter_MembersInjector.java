/*
 * Supplies the EventsModelImpl provider to EventsPresenter. injectMembers goes through
 * injectPresenter, which rejects a null presenter and then lets BasePresenterMembersInjector
 * inject the model from the provider.
 */
package com.tornefen.app.ui.fragment.events;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsPresenter_MembersInjector implements
		MembersInjector<EventsPresenter> {
  private final Provider<EventsModelImpl> modelProvider;
  
  public EventsPresenter_MembersInjector(Provider<EventsModelImpl> modelProvider) {  
    // This check runs only when assertions are enabled, so otherwise a null provider is accepted
    // here.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<EventsPresenter> create(Provider<EventsModelImpl> modelProvider) {  
      return new EventsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(EventsPresenter instance) {  
    injectPresenter(instance);
  }
	  
  public void injectPresenter(EventsPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
	  
}
