/*
 * Copies the "data" string extra from a PromoteActivity's launching intent into its index field.
 */
package com.tornefen.app.ui.activity.promote;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PromoteActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PromoteActivity substitute = (PromoteActivity)target;
    substitute.index = substitute.getIntent().getStringExtra("data");
  }
}
