/*
 * Fills the activity's mTrustDTO from its launching intent: the string extra "data" is read as
 * JSON and parsed into a TrustDTO.
 */
package com.tornefen.app.ui.activity.trustdetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tornefen.basic.dto.TrustDTO;

public class TrustDetailsActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        TrustDetailsActivity substitute = (TrustDetailsActivity)target;
        substitute.mTrustDTO = JSON.parseObject(substitute.getIntent().getStringExtra("data"), TrustDTO.class);
    }
}
