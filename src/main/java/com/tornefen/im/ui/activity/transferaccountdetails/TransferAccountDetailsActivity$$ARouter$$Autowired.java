/*
 * Copies intent extras into the activity's @Autowired fields when ARouter injects it. target_id
 * and ordernumber are read as strings, and message_id is read as an int that falls back to 0 when
 * absent. The target must be a TransferAccountDetailsActivity, or the cast throws a
 * ClassCastException.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TransferAccountDetailsActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        TransferAccountDetailsActivity substitute = (TransferAccountDetailsActivity)target;
        substitute.mTargetId = substitute.getIntent().getStringExtra("target_id");
        substitute.mOrdernumber = substitute.getIntent().getStringExtra("ordernumber");
        substitute.mMessageId = substitute.getIntent().getIntExtra("message_id", 0);
    }
}
