/*
 * Copies the customer ids, customer count and SMS text from the launching Intent's extras into the
 * matching SendSmsActivity fields; a missing count becomes 0 and missing strings become null.
 */
package com.tornefen.crm.ui.activity.sendsms;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SendSmsActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    SendSmsActivity substitute = (SendSmsActivity)target;
    substitute.mCustomerIds = substitute.getIntent().getStringExtra("customerids");
    substitute.mCustomerCount = substitute.getIntent().getIntExtra("customercount", 0);
    substitute.mSmsContent = substitute.getIntent().getStringExtra("sms_content");
  }
}
