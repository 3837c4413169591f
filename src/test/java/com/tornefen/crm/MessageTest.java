package com.tornefen.crm;

import android.app.Activity;

import org.junit.Test;

/** Messages: the texts sent to customers, the calls made to them, and the reminders. */
public class MessageTest extends CrmTest {

    @Test
    public void mySmsListsTheTextsSent() {
        add("smsRecord", "smsRecordId", 3, "smsContent", "您的贷款已审批", "counts", 2, "createTime", 1000);
        Activity sms = open("/crm/mysms");
        until(sms, () -> shown(sms).contains("您的贷款已审批") && shown(sms).contains("发送人数: 2"));
    }

    @Test
    public void notificationOpensItsListWhereTappingMarksARowRead() {
        add("notifyClass", "notifiId", 1, "relationId", 41, "title", "公海客户提醒", "concent", "有新客户进入公海", "createTime", 1000, "reminderStatus", 0);
        Activity home = open("/crm/notification");
        tap(home, R.id.rl_sea);
        Activity list = next();
        until(list, () -> shown(list).contains("公海客户提醒") && find(list, v -> v.getId() == R.id.tv_unread) != null);
        tap(list, "公海客户提醒");
        until(list, () -> find(list, v -> v.getId() == R.id.tv_unread) == null);
    }

    @Test
    public void callHistoryListsTheCallsMade() {
        add("callRecord", "callRecordId", 4, "customerName", "郑九", "buyStatus", 1, "callStatus", 1, "payTime", 1000);
        Activity calls = open("/crm/callhistory");
        until(calls, () -> shown(calls).contains("拨打对象：郑九"));
    }
}
