/*
 * Each get() returns a new EventsModel, while create() always returns the one shared factory,
 * which holds no state.
 */
package com.tornefen.app.ui.activity.events;

import dagger.internal.Factory;

public final class EventsModelFactory implements Factory<EventsModel> {
    private static final EventsModelFactory INSTANCE = new EventsModelFactory();

    @Override
    public EventsModel get() {
        return new EventsModel();
    }

    public static Factory<EventsModel> create() {
        return INSTANCE;
    }
}
