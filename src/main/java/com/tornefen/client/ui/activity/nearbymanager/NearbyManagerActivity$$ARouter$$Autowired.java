/*
 * Copies the cur_lat and cur_lon intent extras into a NearbyManagerActivity's lat and lon fields;
 * a missing extra leaves 0.0.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class NearbyManagerActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    NearbyManagerActivity substitute = (NearbyManagerActivity)target;
    substitute.lat = substitute.getIntent().getDoubleExtra("cur_lat", 0.0);
    substitute.lon = substitute.getIntent().getDoubleExtra("cur_lon", 0.0);
  }
}
