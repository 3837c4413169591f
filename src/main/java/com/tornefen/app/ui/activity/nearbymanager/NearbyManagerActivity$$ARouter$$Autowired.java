/*
 * Copies the "cur_lat" and "cur_lon" double extras from the launching intent into the activity's
 * lat and lon fields. Each field becomes 0.0 when its extra is absent.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class NearbyManagerActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        NearbyManagerActivity substitute = (NearbyManagerActivity)target;
        substitute.lat = substitute.getIntent().getDoubleExtra("cur_lat", 0.0);
        substitute.lon = substitute.getIntent().getDoubleExtra("cur_lon", 0.0);
    }
}
