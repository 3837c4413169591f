/*
 * Copies the group_bid intent extra into MassTextHistoryActivity.bIds when ARouter injects the
 * routed fields.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MassTextHistoryActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MassTextHistoryActivity substitute = (MassTextHistoryActivity)target;
    substitute.bIds = substitute.getIntent().getStringExtra("group_bid");
  }
}
