/*
 * Copies the launch Intent extras "ordernumber", "remark", "red_show_type" and "message_id" into
 * the matching public fields of RedPacketDetailsActivity, using false and 0 when an extra is
 * absent.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class RedPacketDetailsActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        RedPacketDetailsActivity substitute = (RedPacketDetailsActivity)target;
        substitute.mOrderNumber = substitute.getIntent().getStringExtra("ordernumber");
        substitute.mRemark = substitute.getIntent().getStringExtra("remark");
        substitute.type = substitute.getIntent().getBooleanExtra("red_show_type", false);
        // getIntExtra returns a primitive int that is boxed into the Integer field, so mMessageId
        // is never null after inject.
        substitute.mMessageId = substitute.getIntent().getIntExtra("message_id", 0);
    }
}
