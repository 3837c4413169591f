/*
 * Copies the search_concern_customer int extra from the launching intent into concernCustomer.
 * When the extra is missing, the value is 0.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SearchCustomerActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SearchCustomerActivity substitute = (SearchCustomerActivity)target;
    substitute.concernCustomer = substitute.getIntent().getIntExtra("search_concern_customer", 0);
  }
}
