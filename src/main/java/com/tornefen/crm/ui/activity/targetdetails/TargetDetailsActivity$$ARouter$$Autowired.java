/*
 * Reads the "loan_target_id" string extra from the activity's intent and parses it with fastjson
 * into the BigInteger field loanTargetId, after casting the target to TargetDetailsActivity.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.math.BigInteger;

public class TargetDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        TargetDetailsActivity substitute = (TargetDetailsActivity)target;
        substitute.loanTargetId = JSON.parseObject(substitute.getIntent().getStringExtra("loan_target_id"), BigInteger.class);
    }
}
