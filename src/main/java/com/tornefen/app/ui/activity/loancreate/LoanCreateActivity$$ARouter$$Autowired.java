/*
 * Reads the "data" extra from the target activity's intent, parses its JSON text into an OrderDTO
 * with fastjson, and stores it in mOrderDTO.
 */
package com.tornefen.app.ui.activity.loancreate;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tornefen.basic.dto.OrderDTO;

public class LoanCreateActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        LoanCreateActivity substitute = (LoanCreateActivity) target;
        substitute.mOrderDTO = com.alibaba.fastjson.JSON.parseObject(substitute.getIntent().getStringExtra("data"),OrderDTO.class);
        
    }
}
