/*
 * Seeds a schedule reminder and a sea reminder, each with its own remindType, opens both lists
 * from the notification screen and checks that each list shows its own reminder and not the other.
 */
package com.tornefen.crm;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

/** The reminders' lists of the notification screen: each shows the reminders of its own type. */
public class RemindListTest extends CrmTest {

    @Test
    public void theScheduleAndSeaListsShowTheirOwnReminders() {
        // remindType 0 goes to the schedule list and remindType 2 to the sea list.
        add("notifyClass", "notifiId", 1, "relationId", 41, "remindType", 0, "title", "日程计划提醒", "concent", "明天十点面谈", "createTime", 1000);
        add("notifyClass", "notifiId", 2, "relationId", 42, "remindType", 2, "title", "公海客户提醒", "concent", "有新客户进入公海", "createTime", 1000);
        Activity home = open("/crm/notification");
        tap(home, R.id.rl_schedule);
        Activity schedules = next();
        until(schedules, () -> shown(schedules).contains("明天十点面谈"));
        // Seen only after the expected reminder is on screen, so the list has loaded when the
        // other is checked to be missing.
        assertFalse(shown(schedules).contains("有新客户进入公海"));
        tap(home, R.id.rl_sea);
        Activity sea = next();
        until(sea, () -> shown(sea).contains("有新客户进入公海"));
        assertFalse(shown(sea).contains("明天十点面谈"));
    }
}
