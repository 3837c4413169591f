/*
 * Events presenter adding nothing to ActivityPresenter; its model is set afterwards by members
 * injection.
 */
package com.tornefen.app.ui.activity.events;

import javax.inject.Inject;

import com.tornefen.app.base.mvp.ActivityPresenter;

public class EventsPresenter extends ActivityPresenter<EventsContract.View, EventsModel> implements EventsContract.Presenter {

    @Inject
    public EventsPresenter() {
    }
}
