/*
 * Fills a LoanCreateActivity's routed fields from its launch intent when ARouter calls inject on
 * it.
 */
package com.tornefen.client.ui.activity.loancreate;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class LoanCreateActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LoanCreateActivity substitute = (LoanCreateActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The target_id extra arrives as JSON text and is parsed into a BigInteger instead of being
    // read as a typed extra.
    substitute.mTargetId = JSON.parseObject(substitute.getIntent().getStringExtra("target_id"), BigInteger.class);
  }
}
