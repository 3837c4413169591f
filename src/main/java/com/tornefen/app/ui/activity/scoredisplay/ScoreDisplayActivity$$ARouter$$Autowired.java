/*
 * Copies route extras into ScoreDisplayActivity's public fields. The float extra "data" becomes
 * progress, defaulting to 0 when absent, and the string extra "time" becomes time, or null when
 * absent.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ScoreDisplayActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        ScoreDisplayActivity substitute = (ScoreDisplayActivity) target;
        substitute.progress = substitute.getIntent().getFloatExtra("data", 0.0F);
        substitute.time = substitute.getIntent().getStringExtra("time");
    }

}
