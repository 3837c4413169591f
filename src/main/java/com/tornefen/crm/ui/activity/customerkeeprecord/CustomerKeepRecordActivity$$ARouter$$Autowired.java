/*
 * Fills a CustomerKeepRecordActivity's mData by reading its intent's string extra named
 * customer_keep_up_record and parsing it as JSON into an OpenSeaListDTO.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;
import com.tornefen.basic.crm.dto.OpenSeaListDTO;

public class CustomerKeepRecordActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    CustomerKeepRecordActivity substitute = (CustomerKeepRecordActivity)target;
    substitute.mData = JSON.parseObject(substitute.getIntent().getStringExtra("customer_keep_up_record"), OpenSeaListDTO.class);
  }
}
