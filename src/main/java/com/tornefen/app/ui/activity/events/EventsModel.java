/*
 * Stateless events model with no members, created through its injectable constructor.
 */
package com.tornefen.app.ui.activity.events;

import javax.inject.Inject;

public class EventsModel implements EventsContract.Model {


    @Inject
    public EventsModel() {
    }
}
