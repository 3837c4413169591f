package com.tornefen.crm;

import android.app.Activity;

import org.junit.Test;

/** Messages: the texts sent to customers and the calls made to them. */
public class MessageTest extends CrmTest {

    @Test
    public void mySmsListsTheTextsSent() {
        add("smsRecord", "smsRecordId", 3, "smsContent", "您的贷款已审批", "counts", 2, "createTime", 1000);
        Activity sms = open("/crm/mysms");
        until(sms, () -> shown(sms).contains("您的贷款已审批") && shown(sms).contains("发送人数: 2"));
    }

    @Test
    public void callHistoryListsTheCallsMade() {
        add("callRecord", "callRecordId", 4, "customerName", "郑九", "buyStatus", 1, "callStatus", 1, "payTime", 1000);
        Activity calls = open("/crm/callhistory");
        until(calls, () -> shown(calls).contains("拨打对象：郑九"));
    }
}
