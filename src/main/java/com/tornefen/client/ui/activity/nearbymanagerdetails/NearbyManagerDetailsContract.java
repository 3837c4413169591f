/*
 * Declares empty view, model and presenter roles for the manager details screen, which add nothing
 * to their bases.
 */
package com.tornefen.client.ui.activity.nearbymanagerdetails;

import com.tornefen.client.base.mvp.ActivityView;

public interface NearbyManagerDetailsContract {

  interface View2 extends ActivityView {

  }

  interface Model extends com.tornefen.client.base.mvp.Model {

  }

  interface Presenter{

  }
}
