/*
 * Fills LookCredentialsActivity.mLoanDemandId by reading the intent's "data" string extra and
 * parsing it with fastjson's JSON.parseObject as a BigInteger.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class LookCredentialsActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        LookCredentialsActivity substitute = (LookCredentialsActivity)target;
        substitute.mLoanDemandId = JSON.parseObject(substitute.getIntent().getStringExtra("data"), BigInteger.class);
    }
}
