/*
 * Produces EventsPresenter instances for injection, pairing each new presenter with the members
 * injector given to create() or the constructor.
 */
package com.tornefen.app.ui.activity.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventsPresenterFactory implements Factory<EventsPresenter> {
    private final MembersInjector<EventsPresenter> membersInjector;

    public EventsPresenterFactory(MembersInjector<EventsPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public EventsPresenter get() {
        // A fresh presenter is built on each call and injected before it is returned, so callers
        // never get one without its members injected.
        return MembersInjectors.injectMembers(this.membersInjector, new EventsPresenter());
    }

    public static Factory<EventsPresenter> create(MembersInjector<EventsPresenter> membersInjector) {
        return new EventsPresenterFactory(membersInjector);
    }
}
