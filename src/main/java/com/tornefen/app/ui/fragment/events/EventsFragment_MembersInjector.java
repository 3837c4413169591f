/*
 * Injects EventsPresenter into EventsFragment. create wraps a presenter provider, and
 * injectMembers goes through injectFragment, which passes the fragment and the provider to
 * MvpFragmentMembersInjector.
 */
package com.tornefen.app.ui.fragment.events;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements
		MembersInjector<EventsFragment> {
  private final Provider<EventsPresenter> presenterProvider;
  
  public EventsFragment_MembersInjector(Provider<EventsPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventsFragment> create(Provider<EventsPresenter> presenterProvider) {  
      return new EventsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {  
    injectFragment(instance);
  }
	  
  public void injectFragment(EventsFragment instance) {  
    // A null fragment fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
	  
}
