/*
 * Injects an EventsActivity by passing its EventsPresenter provider to the shared
 * MvpActivityMembersInjector helper; create() just wraps the constructor.
 */
package com.tornefen.app.ui.activity.events;

import javax.inject.Provider;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

public final class EventsActivityMembersInjector implements MembersInjector<EventsActivity> {
    private final Provider<EventsPresenter> presenterProvider;

    public EventsActivityMembersInjector(Provider<EventsPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is stored as
        // is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EventsActivity> create(Provider<EventsPresenter> presenterProvider) {
        return new EventsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EventsActivity instance) {
        // A null activity is rejected with NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityMembersInjector.injectActivityWithProvider(instance, this.presenterProvider);
        }
    }
}
