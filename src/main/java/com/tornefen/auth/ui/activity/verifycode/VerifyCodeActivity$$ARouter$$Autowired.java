/*
 * Fills the activity's mSendSMSEnum from the "sms_type" intent extra by reading it as a string and
 * parsing that JSON into a SendSMSEnum with fastjson.
 */
package com.tornefen.auth.ui.activity.verifycode;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;
import com.tornefen.http.constant.SendSMSEnum;

public class VerifyCodeActivity$$ARouter$$Autowired implements ISyringe  {

    @Override
    public void inject(Object target) {
        VerifyCodeActivity activity = (VerifyCodeActivity) target;

		activity.mSendSMSEnum = JSON.parseObject(activity.getIntent().getStringExtra("sms_type"), SendSMSEnum.class);   
    }
}
