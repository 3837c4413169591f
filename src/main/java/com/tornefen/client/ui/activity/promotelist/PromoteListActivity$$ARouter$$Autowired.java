/*
 * Router injector that copies the launching intent's "data" string extra into the activity's index
 * field, leaving null when the extra is absent.
 */
package com.tornefen.client.ui.activity.promotelist;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PromoteListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PromoteListActivity substitute = (PromoteListActivity)target;
    substitute.index = substitute.getIntent().getStringExtra("data");
  }
}
