/*
 * Seeds customer records of several kinds, opens the open-sea, my-customer, concern, recycle-pool
 * and call-history screens at their routes, and checks each list, claim, share and call against
 * the records then held. Sharing runs from a customer's details through the pricing screen to the
 * open sea. A call on a shared customer either orders a free call and opens feedback, or raises a
 * pay intent whose outcome comes from PayTask's test status. Paging tests seed 21 rows and expect
 * the second page plus a footer, and the filter and sort tests expect the list to reload.
 */
package com.tornefen.crm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The open sea of shared customers, the recycle pool, and the customers followed. */
public class OpenSeaTest extends CrmTest {

    @Test
    public void openSeaListsTheServersPublicCustomers() {
        add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "138****0007", "type", 0, "maxDataPerfect", 80);
        Activity sea = open("/crm/opensea");
        until(sea, () -> shown(sea).contains("周七"));
    }

    @Test
    public void pickingUpAFreeCustomerClaimsItAndReloadsTheList() {
        add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "138****0007", "type", 0, "maxDataPerfect", 80);
        Activity sea = open("/crm/opensea");
        until(sea, () -> shown(sea).contains("周七"));
        // This customer is added after the first load, so it can only show if claiming reloads the
        // list from the server.
        add("customerPublic", "customerPublicId", 17, "customerName", "钱十七", "customerPhone", "138****0017", "type", 0, "maxDataPerfect", 60);
        tap(sea, "领取");
        until(sea, () -> toasted("领取成功") && shown(sea).contains("钱十七"));
        // The claimed customer leaves the open sea, and the next screen checks that it now appears
        // under my customers.
        assertFalse(shown(sea).contains("周七"));
        Activity mine = open("/crm/mycustomer");
        until(mine, () -> shown(mine).contains("周七"));
    }

    @Test
    public void sharingACustomerPublishesItToTheOpenSea() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005")
                .add("details", JsonParser.parseString("[{itemId:1501,itemKey:age,itemName:年龄,itemVal:'35'}]"));
        // Before any module is chosen the suggested price is the fee's 12.50; the expected 10.00
        // after choosing the first module matches 12.5 scaled by that module's score of 80.
        add("publicFee", "feeId", 1, "money", 12.5, "ratio", 10)
                .add("modules", JsonParser.parseString("[{moduleId:15,moduleName:基本信息,moduleScore:'80'},{moduleId:32,moduleName:资产信息,moduleScore:'20'}]"));
        Activity list = open("/crm/mycustomer");
        tap(list, "张三");
        Activity details = next();
        menu(details, R.id.more);
        tap(details, "分享到公海");
        // The share screen starts after the menu choice rather than at once, so the test waits for
        // a started activity.
        until(details, () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity share = next();
        until(share, () -> shown(share).contains("建议参考定价12.50元"));
        tap(share, "基本信息");
        until(share, () -> shown(share).contains("建议参考定价10.00元"));
        // The typed fee of 20 replaces the suggestion before the share is sent.
        type(share, R.id.et_fee, "20");
        menu(share, R.id.next);
        until(share, () -> share.isFinishing());
        Activity sea = next();
        until(sea, () -> shown(sea).contains("张三"));
        // models holds only the chosen module's id, 15, since that module alone was selected.
        assertEquals("15", records("customerPublic").get(0).get("models").getAsString());
        // Others see the shared module's answers.
        tap(sea, "张三");
        Activity info = next();
        // The age item shows to others because its module, 15, was the one shared.
        until(info, () -> shown(info).contains("年龄") && shown(info).contains("35"));
    }

    @Test
    public void feedbackOnABoughtCustomerIsStoredByTheServer() {
        Activity feedback = open("/crm/openseafeedback");
        menu(feedback, R.id.submit);
        // Submitting with no call state chosen is refused with this prompt, and the form stays
        // open.
        until(feedback, () -> toasted("请选择本次拨打电话状态"));
        tap(feedback, "正常接通");
        tap(feedback, "A");
        type(feedback, R.id.et_evaluate, "客户有意向");
        menu(feedback, R.id.submit);
        until(feedback, () -> feedback.isFinishing());
        // After a complete submit the screen finishes and the server holds the typed evaluation as
        // buyFeedback.
        assertEquals("客户有意向", records("publicFeedback").get(0).get("buyFeedback").getAsString());
    }

    @Test
    public void myConcernListsTheFollowedCustomersAlone() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "isFollow", 1);
        add("customer", "customerId", 6, "customerName", "李四", "customerPhone", "13800000006", "isFollow", 0);
        Activity concern = open("/crm/myconcern");
        until(concern, () -> shown(concern).contains("张三"));
        // The absence check runs only after the followed customer has shown, so it cannot pass
        // merely because the list has not loaded yet.
        assertFalse(shown(concern).contains("李四"));
    }

    @Test
    public void recyclePoolListsRecycledCustomers() {
        add("customerRecovery", "customerRecoveryId", 8, "customerName", "吴八", "customerPhone", "13800000008", "createTime", 1000, "recoveryUsableStatus", 1);
        // An open-sea customer is seeded too, so the pool must list recovery records alone.
        add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "138****0007", "type", 0);
        Activity pool = open("/crm/myrecyclepool");
        until(pool, () -> shown(pool).contains("吴八") && shown(pool).contains("可恢复"));
        assertFalse(shown(pool).contains("周七"));
    }

    @Test
    public void pickingUpARecycledCustomerTakesItOutOfThePool() {
        add("customerRecovery", "customerRecoveryId", 8, "customerName", "吴八", "customerPhone", "13800000008", "createTime", 1000, "recoveryUsableStatus", 1);
        add("customerRecovery", "customerRecoveryId", 10, "customerName", "冯十", "customerPhone", "13800000010", "createTime", 2000, "recoveryUsableStatus", 1);
        Activity pool = open("/crm/myrecyclepool");
        tap(pool, "吴八");
        until(pool, () -> !shown(pool).contains("吴八") && shown(pool).contains("冯十"));
        // Picking up takes the record out of the server's recovery records too, leaving one of the
        // two.
        assertEquals(1, records("customerRecovery").size());
    }

    @Test
    public void openSeaCustomerDetailsShowTheSharedItemsAndAFreeCallIsOrdered() {
        // A price of 0 makes this a free customer, and visibleModules 15 exposes the age item in
        // its details.
        add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "138****0007", "type", 0,
                "maxDataPerfect", 80, "customerId", 5, "price", 0, "visibleModules", "15")
                .add("details", JsonParser.parseString("[{itemId:1501,itemKey:age,itemName:年龄,itemVal:'35'}]"));
        Activity sea = open("/crm/opensea");
        tap(sea, "周七");
        Activity info = next();
        until(info, () -> shown(info).contains("年龄") && shown(info).contains("35"));
        // For a free customer the call menu orders the call directly, with no pay screen.
        menu(info, R.id.call);
        until(info, () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity feedback = next();
        assertEquals(records("publicOrder").get(0).get("orderNumber").getAsString(),
                feedback.getIntent().getStringExtra("customer_order_num"));
        // The feedback screen receives the public order's number, and a call record is written
        // alongside it.
        assertEquals(1, records("callRecord").size());
    }

    @Test
    public void sharedCustomerListsItsSharersAndAPaidCallIsLeftUnpaid() throws Exception {
        // With userType 1 and subDtls set, tapping the customer opens a list of its sharers rather
        // than its details.
        JsonObject shared = add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "138****0007",
                "userType", "1", "maxDataPerfect", 80, "customerId", 5, "price", 20, "visibleModules", "15");
        shared.add("subDtls", JsonParser.parseString("[{shareUserName:刘经理,customerPublicId:7,price:20,dataPerfect:0.8}]"));
        shared.add("details", JsonParser.parseString("[{itemId:1501,itemKey:age,itemName:年龄,itemVal:'35'}]"));
        Activity sea = open("/crm/opensea");
        tap(sea, "周七");
        Activity sharers = next();
        until(sharers, () -> shown(sharers).contains("138****0007"));
        // Tapping the first sharer row opens that share's details.
        tap(((RecyclerView) sharers.findViewById(R.id.rv_content)).getChildAt(0));
        Activity info = next();
        until(info, () -> shown(info).contains("35"));
        menu(info, R.id.call);
        // The call must be confirmed as paid before the pay screen is started.
        tap(info, "确定付款");
        // The started-activities list is the whole app's and still holds the intent that opened this screen: wait for the pay screen's.
        until(info, () -> "self.intent.action.pay".equals(shadowOf(info).peekNextStartedActivityForResult().intent.getAction()));
        Intent pay = shadowOf(info).getNextStartedActivityForResult().intent;
        // The pay intent carries the share's price of 20 and the public order's number.
        assertEquals("20", pay.getStringExtra("price"));
        assertEquals(records("publicOrder").get(0).get("orderNumber").getAsString(), pay.getStringExtra("customer_pay_id"));
        // The pay screen answers unpaid, so no call is made.
        payScreenAnswers(info, pay);
        assertEquals("用户取消", toast());
        // An unpaid answer writes no call record.
        assertTrue(records("callRecord").isEmpty());
    }

    @Test
    public void payingForACallFromTheCallHistoryAsksForTheSharedCustomersPriceThenForTheNumberOfTheCustomerCalled() throws Exception {
        // The call record points at public customer 7 and its customer 5, so paying again uses 7's
        // price of 20 and records the new call for 5.
        add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "138****0007", "customerId", 5, "price", 20);
        add("callRecord", "callRecordId", 4, "customerName", "周七", "customerPublicId", 7, "customerId", 5, "payTime", 1000);
        Activity calls = open("/crm/callhistory");
        tap(calls, R.id.cv_call);
        until(calls, () -> "self.intent.action.pay".equals(shadowOf(calls).peekNextStartedActivityForResult().intent.getAction()));
        Intent pay = shadowOf(calls).getNextStartedActivityForResult().intent;
        assertEquals("20", pay.getStringExtra("price"));
        assertEquals(records("publicOrder").get(0).get("orderNumber").getAsString(), pay.getStringExtra("customer_pay_id"));
        // Once paid, the call asks for the number of the customer called.
        PayTask.setResultStatusForTest("9000");
        // The status is put back in finally, so a failed check here cannot leave it changed for
        // later tests.
        try {
            payScreenAnswers(calls, pay);
        } finally {
            PayTask.setResultStatusForTest("6001");
        }
        // The new call is the second record, after the seeded one, and it must carry customer 5.
        until(calls, () -> records("callRecord").size() == 2);
        JsonObject call = records("callRecord").get(1);
        assertTrue(call.has("customerId"));
        assertEquals("5", call.get("customerId").getAsString());
    }

    @Test
    public void myConcernAppendsItsNextPageAndTheFilterReloadsTheList() {
        JsonObject last = null;
        // Each customer gets a distinct phone, from 13800000011 for i = 1 to 13800000031 for i =
        // 21, and last keeps the 21st for the filter step.
        for (int i = 1; i <= 21; i++) last = add("customer", "customerId", i, "customerName", "客户" + i, "customerPhone", "138000000" + (10 + i), "isFollow", 1);
        Activity concern = open("/crm/myconcern");
        RecyclerView list = concern.findViewById(R.id.rv_content);
        until(concern, () -> list.getAdapter().getItemCount() > 1);
        // Scrolling to the last item, the footer, asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // 21 customers and the footer.
        until(concern, () -> list.getAdapter().getItemCount() == 22);
        // One is no longer followed: the filter's reload lists the other 20 alone.
        last.addProperty("isFollow", 0);
        // The filter reloads from the first page, so the unfollowed customer drops out: 20
        // customers plus the footer make 21 items.
        tap(concern.findViewById(R.id.btn_complete));
        until(concern, () -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void recyclePoolAppendsItsNextPage() {
        // createTime set to i gives every row a different time.
        for (int i = 1; i <= 21; i++) add("customerRecovery", "customerRecoveryId", i, "customerName", "客户" + i, "customerPhone", "138000000" + (10 + i), "createTime", i, "recoveryUsableStatus", 1);
        Activity pool = open("/crm/myrecyclepool");
        RecyclerView list = pool.findViewById(R.id.rv_content);
        until(pool, () -> list.getAdapter().getItemCount() > 1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // 21 customers and the footer.
        until(pool, () -> list.getAdapter().getItemCount() == 22);
    }

    @Test
    public void recyclePoolIsListedInTheChosenOrder() {
        add("customerRecovery", "customerRecoveryId", 8, "customerName", "吴八", "customerPhone", "13800000008", "createTime", 1000, "recoveryUsableStatus", 1);
        add("customerRecovery", "customerRecoveryId", 10, "customerName", "冯十", "customerPhone", "13800000010", "createTime", 2000, "recoveryUsableStatus", 1);
        Activity pool = open("/crm/myrecyclepool");
        until(pool, () -> shown(pool).contains("冯十"));
        tap(pool, "排序");
        tap(pool, "创建时间降序");
        // The >= 0 check matters: a missing name gives indexOf -1, which would pass the comparison
        // before the list has loaded.
        until(pool, () -> shown(pool).indexOf("冯十") >= 0 && shown(pool).indexOf("冯十") < shown(pool).indexOf("吴八"));
        tap(pool, "排序");
        tap(pool, "创建时间升序");
        // Each sort choice reloads the list, and ascending puts the earlier createTime, 1000,
        // ahead of 2000.
        until(pool, () -> shown(pool).indexOf("吴八") >= 0 && shown(pool).indexOf("吴八") < shown(pool).indexOf("冯十"));
    }
}
