/*
 * Copies the "schedule_batch_no" intent string extra into ScheduleDetailsMoreActivity.patchNo;
 * without that extra the field becomes null.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ScheduleDetailsMoreActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    ScheduleDetailsMoreActivity substitute = (ScheduleDetailsMoreActivity)target;
    substitute.patchNo = substitute.getIntent().getStringExtra("schedule_batch_no");
  }
}
