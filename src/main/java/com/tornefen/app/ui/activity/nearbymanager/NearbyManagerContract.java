/*
 * Declares the view, model and presenter interfaces that tie this screen's MVP classes together.
 * None of them adds methods beyond what it extends.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import com.tornefen.app.base.mvp.ActivityMvpView;

public interface NearbyManagerContract {
    interface View2 extends ActivityMvpView {

    }

    interface Model extends com.tornefen.app.base.mvp.Model {
    }

    interface Presenter {
    }
}
