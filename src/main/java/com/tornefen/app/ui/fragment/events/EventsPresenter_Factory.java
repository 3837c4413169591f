/*
 * Creates EventsPresenter for Dagger. get builds a fresh presenter with the no-argument
 * constructor and then runs the held MembersInjector on it, which is how its model gets set.
 */
package com.tornefen.app.ui.fragment.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventsPresenter_Factory implements
		Factory<EventsPresenter> {
	  private final MembersInjector<EventsPresenter> modelProvider;

	  public EventsPresenter_Factory(MembersInjector<EventsPresenter> modelProvider) {
	    // This check runs only when assertions are enabled.
	    assert modelProvider != null;
	    this.modelProvider = modelProvider;
	  }

	  @Override
	  public EventsPresenter get() {
	    return MembersInjectors.injectMembers(modelProvider, newPresenter());
	  }

	  public EventsPresenter newPresenter() {
	 	  return new EventsPresenter();
	  }

	  public static Factory<EventsPresenter> create(MembersInjector<EventsPresenter> modelProvider) {
	    return new EventsPresenter_Factory(modelProvider);
	  }
}
