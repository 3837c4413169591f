/*
 * Searches customers from the customer list and schedules from the schedule list by a typed name,
 * checks that only matching entries show, and opens a match's details.
 */
package com.tornefen.crm;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

/** The searches: customers from the customer list, schedules from the schedule list. */
public class SearchTest extends CrmTest {

    @Test
    public void customerSearchFindsTheTypedNameAndOpensItsDetails() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005");
        add("customer", "customerId", 6, "customerName", "李四", "customerPhone", "13800000006");
        Activity list = open("/crm/mycustomer");
        tap(list, R.id.ll_search_title);
        Activity search = next();
        // Typing 李 matches 李四 and not 张三.
        type(search, R.id.title, "李");
        menu(search, R.id.next);
        until(search, () -> shown(search).contains("李四"));
        // 张三 is checked only after 李四 shows, so the results have loaded.
        assertFalse(shown(search).contains("张三"));
        tap(search, "李四");
        Activity details = next();
        until(details, () -> shown(details).contains("13800000006"));
    }

    @Test
    public void scheduleSearchFindsTheSchedulesOfTheTypedCustomer() {
        // Two schedules, each of one customer; the search by 张三 should find only the first, themed
        // 面谈.
        add("schedule", "customerScheduleId", 1, "batchNo", "B1", "titleName", "面谈", "number", 1,
                "customerName", "张三", "customerPhone", "13800000005", "customerIds", "5", "scheduleStartTime", 1000);
        add("schedule", "customerScheduleId", 2, "batchNo", "B2", "titleName", "签约", "number", 1,
                "customerName", "李四", "customerPhone", "13800000006", "customerIds", "6", "scheduleStartTime", 1000);
        Activity list = open("/crm/schedule");
        tap(list, R.id.title);
        Activity search = next();
        type(search, R.id.title, "张三");
        menu(search, R.id.next);
        until(search, () -> shown(search).contains("面谈"));
        assertFalse(shown(search).contains("签约"));
        // Tapping the found schedule opens its batch screen, which shows its customer's phone.
        tap(search, "面谈");
        Activity batch = next();
        until(batch, () -> shown(batch).contains("13800000005"));
    }
}
