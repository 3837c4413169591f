/*
 * Fills an EventsPresenter's model from the EventsModel provider through the shared
 * BasePresenterMembersInjector.injectModel helper.
 */
package com.tornefen.app.ui.activity.events;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EventsPresenterMembersInjector implements MembersInjector<EventsPresenter> {
    private final Provider<EventsModel> modelProvider;

    public EventsPresenterMembersInjector(Provider<EventsModel> modelProvider) {
        // Enforced only when Java assertions are enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<EventsPresenter> create(Provider<EventsModel> modelProvider) {
        return new EventsPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(EventsPresenter instance) {
        // Null instances fail fast with NullPointerException; otherwise the model provider is
        // handed to the shared helper on every call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterMembersInjector.injectModel(instance, this.modelProvider);
        }
    }
}
