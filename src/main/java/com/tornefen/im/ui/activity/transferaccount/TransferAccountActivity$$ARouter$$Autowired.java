/*
 * Copies the "target_id" string extra of the activity's launching Intent into mTargetId; any
 * target that is not a TransferAccountActivity fails the cast.
 */
package com.tornefen.im.ui.activity.transferaccount;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TransferAccountActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        TransferAccountActivity substitute = (TransferAccountActivity)target;
        substitute.mTargetId = substitute.getIntent().getStringExtra("target_id");
    }
}
