/*
 * A presenter with no behaviour of its own; the ActivityPresenter type arguments fix its view and
 * model types.
 */
package com.tornefen.client.ui.activity.nearbymanagerdetails;

import com.tornefen.client.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class NearbyManagerDetailsPresenter extends ActivityPresenter<NearbyManagerDetailsContract.View2, NearbyManagerDetailsModel> implements NearbyManagerDetailsContract.Presenter {

    @Inject
    public NearbyManagerDetailsPresenter() {

    }
}
