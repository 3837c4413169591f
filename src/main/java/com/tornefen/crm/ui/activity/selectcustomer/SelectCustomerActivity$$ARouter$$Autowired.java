/*
 * Copies the activity's launch-intent extras into its public fields: the parcelable bundle, the
 * single-select and send-SMS flags as ints that default to 0 when absent, and the SMS text, which
 * stays null when absent.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SelectCustomerActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    SelectCustomerActivity substitute = (SelectCustomerActivity) target;
    substitute.mBundle = substitute.getIntent().getParcelableExtra("select_customer_list");
    substitute.singleSelect = substitute.getIntent().getIntExtra("select_customer_single", 0);
    substitute.isFromSendSms = substitute.getIntent().getIntExtra("is_from_send_sms", 0);
    substitute.mSmsContent = substitute.getIntent().getStringExtra("sms_content");
  }
}
