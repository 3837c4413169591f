/*
 * A model with no members, built by its injectable no-argument constructor.
 */
package com.tornefen.client.ui.activity.nearbymanagerdetails;

import javax.inject.Inject;

public class NearbyManagerDetailsModel implements NearbyManagerDetailsContract.Model{

  @Inject
  public NearbyManagerDetailsModel(){

  }

}
