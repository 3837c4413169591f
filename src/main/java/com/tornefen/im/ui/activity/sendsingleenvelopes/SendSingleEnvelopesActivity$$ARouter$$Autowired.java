/*
 * Copies the target_id intent extra into the activity's mTargetId field. The target must be a
 * SendSingleEnvelopesActivity or the cast throws, and a missing extra leaves the field null.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SendSingleEnvelopesActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        SendSingleEnvelopesActivity substitute = (SendSingleEnvelopesActivity)target;
        substitute.mTargetId = substitute.getIntent().getStringExtra("target_id");
    }
}
