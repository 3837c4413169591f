/*
 * An empty model with an injectable no-argument constructor. It fetches no data.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import javax.inject.Inject;

public class NearbyManagerModel implements NearbyManagerContract.Model {

    @Inject
    public NearbyManagerModel() {
    }
}
