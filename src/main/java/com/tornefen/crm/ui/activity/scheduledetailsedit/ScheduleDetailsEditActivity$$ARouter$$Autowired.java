/*
 * Fills the schedule edit screen's route fields from the Intent that launched it, looking each one
 * up by the key named in its @Autowired annotation. The target must be a
 * ScheduleDetailsEditActivity, or the cast throws ClassCastException.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class ScheduleDetailsEditActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        ScheduleDetailsEditActivity substitute = (ScheduleDetailsEditActivity)target;
        // Both ids are sent as JSON text and parsed into BigInteger, so the sender must put them
        // in as string extras that hold a number.
        substitute.mCustomerId = JSON.parseObject(substitute.getIntent().getStringExtra("customer_id"), java.math.BigInteger.class);
        substitute.mScheduleId = JSON.parseObject(substitute.getIntent().getStringExtra("schedule_details_id"), java.math.BigInteger.class);
        // getStringExtra returns null for a missing key, so each of these string fields stays null
        // when the caller leaves it out.
        substitute.mScheduleTitle = substitute.getIntent().getStringExtra("schedule_details_title");
        substitute.mScheduleContent = substitute.getIntent().getStringExtra("schedule_details_content");
        substitute.mScheduleStartTime = substitute.getIntent().getStringExtra("schedule_details_start_time");
        substitute.mScheduleStatus = substitute.getIntent().getStringExtra("schedule_details_status");
        substitute.type = substitute.getIntent().getStringExtra("type");
    }
}
