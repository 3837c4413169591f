/*
 * Dagger factory for EventsModelImpl: create returns one shared INSTANCE, while get builds a new
 * model on each call.
 */
package com.tornefen.app.ui.fragment.events;

import dagger.internal.Factory;

public final class EventsModelImpl_Factory implements
		Factory<EventsModelImpl> {
  private static final EventsModelImpl_Factory INSTANCE = new EventsModelImpl_Factory();

  @Override
  public EventsModelImpl get() {  
    return newModel();
  }
	  
  public EventsModelImpl newModel() {  
    return new EventsModelImpl();
  }
	  
  public static Factory<EventsModelImpl> create() {  
    return INSTANCE;
  }
}
