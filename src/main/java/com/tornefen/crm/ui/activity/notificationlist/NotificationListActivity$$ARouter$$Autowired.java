/*
 * Copies the "notification_list" intent extra into NotificationListActivity.notificationCategary,
 * which the activity uses to pick its title, remind type and click behaviour.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class NotificationListActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        NotificationListActivity substitute = (NotificationListActivity)target;
        substitute.notificationCategary = substitute.getIntent().getStringExtra("notification_list");
    }
}
