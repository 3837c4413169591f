/*
 * Declares empty Model, View and Presenter roles for the events screen, adding nothing to their
 * parents.
 */
package com.tornefen.app.ui.activity.events;

import com.tornefen.app.base.mvp.ActivityMvpView;

public interface EventsContract {

    interface Model extends com.tornefen.app.base.mvp.Model {
    }

    interface View extends ActivityMvpView {
    }

    interface Presenter {
    }
}
