/*
 * Drives customers between the open sea, the recycle pool and the user's own customers, then reads
 * back what the server returns. Customers are taken from the sea, shared to it with a fee, deleted
 * to the recycle pool and restored, followed and unfollowed, and called from the sea. Each result
 * is checked on the screen that lists it, and where a record is written, in the server's records.
 */
package com.tornefen.crm;

import android.app.Activity;

import com.google.gson.JsonParser;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the server gives back of customers taken from the open sea or the recycle pool, followed, shared and called. */
public class OpenSeaReadBackTest extends CrmTest {

    @Test
    public void aCustomerTakenFromTheSeaShowsItsDataAndHowCompleteItIs() {
        // The sea customer's details hold its name and an age of '35', which must follow it into
        // the user's customers.
        add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "13800000007", "type", 0)
                .add("details", JsonParser.parseString("[{itemId:1500,itemVal:周七},{itemId:1501,itemKey:age,itemName:年龄,itemVal:'35'}]"));
        Activity sea = open("/crm/opensea");
        tap(sea, "领取");
        until(sea, () -> toasted("领取成功"));
        // Taking 周七 puts it in the user's own customer list, where it is then opened.
        tap(open("/crm/mycustomer"), "周七");
        Activity customer = next();
        tap(customer, "资料");
        // The 资料 tab shows how complete the data is as a percentage beside the age carried over
        // from the sea.
        until(customer, () -> shown(customer).contains("29%") && shown(customer).contains("年龄: 35"));
        assertTrue(shown(customer).contains("客户来源：公海免费"));
    }

    @Test
    public void aSharedCustomerShowsHowCompleteItsDataIs() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "datePerfect", 0.5);
        // The fee settings offer one module, 基本信息, to share.
        add("publicFee", "feeId", 1, "money", 12.5, "ratio", 10)
                .add("modules", JsonParser.parseString("[{moduleId:15,moduleName:基本信息,moduleScore:'80'}]"));
        tap(open("/crm/mycustomer"), "张三");
        Activity details = next();
        menu(details, R.id.more);
        tap(details, "分享到公海");
        // peekNextStartedActivity leaves the intent in place, so next() can still take the share
        // screen it started.
        until(details, () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity share = next();
        tap(share, "基本信息");
        type(share, R.id.et_fee, "20");
        menu(share, R.id.next);
        until(share, () -> share.isFinishing());
        // Finishing the share opens the sea screen, which lists the shared customer with how
        // complete its data is.
        Activity sea = next();
        until(sea, () -> shown(sea).contains("资料完善度: 50%"));
    }

    @Test
    public void aDeletedCustomerIsInTheRecyclePoolAndTakenBackToMyCustomers() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005");
        tap(open("/crm/mycustomer"), "张三");
        Activity details = next();
        menu(details, R.id.more);
        tap(details, "删除客户");
        // The delete is confirmed in a dialog and then closes the details screen.
        tap(details, "确定");
        until(details, () -> details.isFinishing());
        Activity pool = open("/crm/myrecyclepool");
        // A deleted customer is listed in the pool as one that can be restored.
        until(pool, () -> shown(pool).contains("张三") && shown(pool).contains("可恢复"));
        tap(pool, "张三");
        // Tapping the customer in the pool restores it, so it leaves the pool.
        until(pool, () -> !shown(pool).contains("张三"));
        Activity mine = open("/crm/mycustomer");
        until(mine, () -> shown(mine).contains("张三"));
    }

    @Test
    public void followingACustomerIsSavedAndShownInMyConcern() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "isFollow", 0);
        tap(open("/crm/mycustomer"), "张三");
        Activity customer = next();
        tap(customer, "关注");
        // Once followed the button reads 取消关注.
        until(customer, () -> shown(customer).contains("取消关注"));
        Activity concern = open("/crm/myconcern");
        until(concern, () -> shown(concern).contains("张三"));
        tap(customer, "取消关注");
        // Because 取消关注 contains 关注, the second check is what proves the button went back to 关注.
        until(customer, () -> shown(customer).contains("关注") && !shown(customer).contains("取消关注"));
        Activity again = open("/crm/myconcern");
        // The emptied concern list ends with 没有更多, so the test knows it has loaded before it looks
        // for the name.
        until(again, () -> shown(again).contains("没有更多"));
        assertFalse(shown(again).contains("张三"));
    }

    @Test
    public void aCallToAnOpenSeaCustomerNamesItInTheCallHistory() {
        // The sea customer has a masked phone, no price and module 15 visible, and its details
        // hold an age of '35'.
        add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "138****0007", "type", 0,
                "maxDataPerfect", "80%", "customerId", 5, "price", 0, "visibleModules", "15")
                .add("details", JsonParser.parseString("[{itemId:1501,itemKey:age,itemName:年龄,itemVal:'35'}]"));
        Activity sea = open("/crm/opensea");
        tap(sea, "周七");
        Activity info = next();
        until(info, () -> shown(info).contains("35"));
        menu(info, R.id.call);
        // The call starts another activity; the test waits for its intent before reading the call
        // history.
        until(info, () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity calls = open("/crm/callhistory");
        until(calls, () -> shown(calls).contains("拨打对象：周七"));
        assertFalse(records("callRecord").isEmpty());
    }
}
