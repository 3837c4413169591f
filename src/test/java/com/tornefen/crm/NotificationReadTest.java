/*
 * Seeds two unread notifications, opens their list from the notification screen and taps one. It
 * then waits until the server marks that one read, and reopens the list to check that only the
 * other still shows as unread.
 */
package com.tornefen.crm;

import android.app.Activity;

import org.junit.Test;

/** A notification read on its list is marked read by the server. */
public class NotificationReadTest extends CrmTest {

    @Test
    public void aNotificationTappedStaysReadWhenItsListIsOpenedAgain() {
        add("notifyClass", "notifiId", 1, "relationId", 41, "title", "公海客户提醒", "concent", "有新客户进入公海", "createTime", 1000, "reminderStatus", 0);
        add("notifyClass", "notifiId", 2, "relationId", 42, "title", "客户回收提醒", "concent", "有客户进入回收池", "createTime", 2000, "reminderStatus", 0);
        Activity home = open("/crm/notification");
        tap(home, R.id.rl_sea);
        Activity list = next();
        tap(list, "公海客户提醒");
        // Index 0 is the first notification seeded, the one tapped; its reminderStatus turns from
        // 0 to 1.
        until(list, () -> records("notifyClass").get(0).get("reminderStatus").getAsInt() == 1);
        // The first list is closed so the next tap on the tile opens a fresh list, loaded again
        // from the server.
        list.finish();
        tap(home, R.id.rl_sea);
        Activity again = next();
        until(again, () -> shown(again).contains("公海客户提醒") && shown(again).contains("客户回收提醒"));
        // Of the two notifications only the untapped one is still unread, so one unread marker
        // remains.
        until(again, () -> unread(again) == 1);
    }

    private static int unread(Activity list) {
        // A one-element array lets the lambda raise the count, as a lambda can only capture
        // effectively final locals; the visitor returns false for each view and only counts those
        // with the tv_unread id.
        int[] n = {0};
        find(list, view -> {
            if (view.getId() == R.id.tv_unread) n[0]++;
            return false;
        });
        return n[0];
    }
}
