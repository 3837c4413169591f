/*
 * Seeds the records behind each messaging screen, opens the screen at its route and waits until
 * its rows show what was seeded. Beyond plain listing, it covers the refresh spinner stopping when
 * the server cannot be reached and paging through 21 records. It also covers two delete
 * confirmations answered together and a notification row losing its unread mark when tapped. The
 * mass-text flow goes from template to chosen customer to a priced order that the pay screen
 * leaves unpaid.
 */
package com.tornefen.crm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;


import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Messages: the texts sent to customers, the calls made to them, and the reminders. */
public class MessageTest extends CrmTest {

    @Test
    public void mySmsListsTheTextsSent() {
        add("smsRecord", "smsRecordId", 3, "smsContent", "您的贷款已审批", "counts", 2, "createTime", 1000);
        Activity sms = open("/crm/mysms");
        // The list fills only after the server answers, so until repeats the check rather than
        // asserting once.
        until(sms, () -> shown(sms).contains("您的贷款已审批") && shown(sms).contains("发送人数: 2"));
    }

    @Test
    public void mySmsPulledToRefreshWhileTheServerCannotBeReachedStopsTheSpinner() throws Exception {
        add("smsRecord", "smsRecordId", 3, "smsContent", "您的贷款已审批", "counts", 2, "createTime", 1000);
        Activity sms = open("/crm/mysms");
        until(sms, () -> shown(sms).contains("您的贷款已审批"));
        SwipeRefreshLayout pull = sms.findViewById(R.id.srlRoot);
        // start(0) hands back the port in use; stopping the server at once leaves the refresh with
        // nothing to connect to.
        int port = StubServer.start(0);
        StubServer.stop();
        try {
            pullToRefresh(pull);
            // Both the failure toast and the spinner stopping are needed: a refresh that failed
            // without clearing isRefreshing would hang here.
            until(sms, () -> toasted("无法连接服务器") && !pull.isRefreshing());
        } finally {
            // Restarting on the same port in finally keeps the server reachable for later tests
            // even when the wait fails.
            StubServer.start(port);
        }
    }

    @Test
    public void notificationOpensItsListWhereTappingMarksARowRead() {
        add("notifyClass", "notifiId", 1, "relationId", 41, "title", "公海客户提醒", "concent", "有新客户进入公海", "createTime", 1000, "reminderStatus", 0);
        Activity home = open("/crm/notification");
        tap(home, R.id.rl_sea);
        Activity list = next();
        // The row is seeded with reminderStatus 0, and the unread mark must be on it before the
        // tap.
        until(list, () -> shown(list).contains("公海客户提醒") && find(list, v -> v.getId() == R.id.tv_unread) != null);
        tap(list, "公海客户提醒");
        // The mark leaving the list shows that the tap marked the row read.
        until(list, () -> find(list, v -> v.getId() == R.id.tv_unread) == null);
    }

    @Test
    public void twoNotificationsDeletedBeforeTheServerAnswersBothLeaveTheList() {
        add("notifyClass", "notifiId", 1, "relationId", 41, "title", "公海客户提醒", "concent", "有新客户进入公海", "createTime", 1000);
        add("notifyClass", "notifiId", 2, "relationId", 42, "title", "客户回收提醒", "concent", "有客户进入回收池", "createTime", 2000);
        Activity home = open("/crm/notification");
        tap(home, R.id.rl_sea);
        Activity list = next();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        until(list, () -> shown(list).contains("公海客户提醒") && shown(list).contains("客户回收提醒"));
        // Both confirm dialogs are opened before either is answered, so the second delete starts
        // while the first is still pending; both rows must still leave the list.
        rows.getChildAt(0).performLongClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        rows.getChildAt(1).performLongClick();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(list, () -> !shown(list).contains("公海客户提醒") && !shown(list).contains("客户回收提醒"));
    }

    @Test
    public void callHistoryListsTheCallsMade() {
        add("callRecord", "callRecordId", 4, "customerName", "郑九", "buyStatus", 1, "callStatus", 1, "payTime", 1000);
        Activity calls = open("/crm/callhistory");
        until(calls, () -> shown(calls).contains("拨打对象：郑九"));
    }

    @Test
    public void massSmsOrdersATemplateForTheChosenCustomersAndTheUnpaidOrderIsRefused() throws Exception {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005");
        add("smsTemplate", "smsTemplateId", 2, "smsContent", "中秋快乐", "createTime", "2026-09-01");
        // The CRM tab's tile is behind the paid CRM membership: the test begins behind it, at the route.
        Activity templates = open("/crm/masssms");
        tap(templates, "中秋快乐");
        Activity select = next();
        tap(select, "张三");
        menu(select, R.id.next);
        // Choosing next on the selection screen starts the send screen on the templates screen's
        // side, so the test waits for it to start.
        until(templates, () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity send = next();
        until(send, () -> shown(send).contains("0.10") && shown(send).contains("中秋快乐"));
        // The order made for the send screen carries the chosen customer's id, 5 as seeded.
        JsonObject order = records("smsOrder").get(0);
        assertEquals("5", order.get("customerId").getAsString());
        tap(send, R.id.btn_send);
        Intent pay = shadowOf(send).getNextStartedActivityForResult().intent;
        // The pay intent carries that order's number under customer_pay_id, which ties the payment
        // to the order.
        assertEquals(order.get("orderNumber").getAsString(), pay.getStringExtra("customer_pay_id"));
        // The pay screen answers unpaid.
        payScreenAnswers(send, pay);
        // An unpaid answer from the pay screen surfaces as a toast with the failure text.
        assertEquals("用户取消", toast());
    }

    @Test
    public void mySmsLoadsItsNextPageAtTheEndOfTheList() {
        for (int i = 1; i <= 21; i++) add("smsRecord", "smsRecordId", i, "smsContent", "短信" + i, "counts", 1, "createTime", 1000 + i);
        Activity sms = open("/crm/mysms");
        RecyclerView list = sms.findViewById(R.id.rv_content);
        until(sms, () -> list.getAdapter().getItemCount() > 1);
        // Scrolling to the last item, the footer, is what asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // 21 texts and the footer.
        until(sms, () -> list.getAdapter().getItemCount() == 22);
    }

    @Test
    public void aCallNotPaidForShowsNoPaymentTime() {
        add("callRecord", "callRecordId", 4, "customerName", "郑九", "buyStatus", 0, "callStatus", 0);
        Activity calls = open("/crm/callhistory");
        // With buyStatus 0 and no payTime seeded, the payment time label is followed straight by a
        // line break, with no time after it.
        until(calls, () -> shown(calls).contains("拨打对象：郑九") && shown(calls).contains("付款时间：\n"));
    }
}
