/*
 * A presenter with no behaviour of its own. It binds the view and model types to ActivityPresenter
 * and has an empty injectable constructor.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import com.tornefen.app.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class NearbyManagerPresenter extends ActivityPresenter<NearbyManagerContract.View2,NearbyManagerModel> implements NearbyManagerContract.Presenter {

    @Inject
    public NearbyManagerPresenter() {
    }
}
