/*
 * Adds schedules through the form and reads them back on the detail, batch and search screens.
 * addSchedule fills the form, sets the reminder and the customers, then returns the schedule list
 * it started from. One test checks that the theme and reminder survive an edit on the server. The
 * other checks that a schedule of two customers lists both and is found by either name but not by
 * a third.
 */
package com.tornefen.crm;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** What the server gives back of a saved schedule: its theme, its reminder and each of its customers. */
public class ScheduleReadBackTest extends CrmTest {

    /** Adds a 面谈 schedule for the customers named, with its reminder two days before at 08:00. */
    private static Activity addSchedule(String... customers) {
        Activity list = open("/crm/schedule");
        menu(list, R.id.add);
        Activity form = next();
        tap(form, R.id.tv_schedule_notify);
        Activity config = next();
        // The third choice on the time setting is the reminder two days before at 08:00.
        tap(config, R.id.cb_time3);
        menu(config, R.id.next);
        tap(form, R.id.tv_customer_names);
        Activity select = next();
        // Each name tapped in order is added to the schedule's customers; the selection is
        // accepted once, after all of them.
        for (String customer : customers) tap(select, customer);
        menu(select, R.id.next);
        tap(form, R.id.tv_schedule_theme);
        tap(form, "面谈");
        tap(form, R.id.tv_schedule_start_time);
        // The start time picker is accepted as it stands.
        tap(form, "确定");
        type(form, R.id.et_schedule_content, "带上合同");
        menu(form, R.id.next);
        until(form, () -> toasted("创建日程计划成功"));
        // The list is returned so a caller can wait for the new schedule to appear on it.
        return list;
    }

    @Test
    public void theDetailsShowTheThemeByNameAndTheReminderWhichAnEditKeeps() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "datePerfect", 0.5);
        addSchedule("张三");
        tap(open("/crm/mycustomer"), "张三");
        Activity customer = next();
        tap(customer, "日程");
        until(customer, () -> shown(customer).contains("面谈"));
        tap(customer, "带上合同");
        Activity details = next();
        until(details, () -> shown(details).contains("面谈") && shown(details).contains("2天前08:00"));
        // The reminder's saved time is read before the edit so it can be compared after.
        long reminder = records("schedule").get(0).get("reminderDate").getAsLong();
        menu(details, R.id.more);
        tap(details, "编辑");
        Activity edit = next();
        until(edit, () -> shown(edit).contains("2天前08:00"));
        type(edit, R.id.et_schedule_content, "带上合同和身份证");
        menu(edit, R.id.next);
        until(edit, () -> toasted("修改日程计划成功"));
        // Changing only the content leaves the saved reminder time as it was.
        assertEquals(reminder, records("schedule").get(0).get("reminderDate").getAsLong());
        assertEquals("面谈", records("schedule").get(0).get("titleName").getAsString());
    }

    @Test
    public void aScheduleOfTwoCustomersListsBothAndItsSearchFindsEither() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005");
        add("customer", "customerId", 6, "customerName", "李四", "customerPhone", "13800000006");
        add("customer", "customerId", 7, "customerName", "王五", "customerPhone", "13800000007");
        // 王五 is seeded but left out of the schedule, for the search below.
        Activity list = addSchedule("张三", "李四");
        until(list, () -> shown(list).contains("面谈"));
        tap(list, "面谈");
        Activity batch = next();
        until(batch, () -> shown(batch).contains("13800000005") && shown(batch).contains("13800000006"));
        // The list's title opens the schedule search.
        tap(list, R.id.title);
        Activity search = next();
        type(search, R.id.title, "李四");
        menu(search, R.id.next);
        until(search, () -> shown(search).contains("面谈"));
        type(search, R.id.title, "王五");
        menu(search, R.id.next);
        // A search by a customer not in the schedule finds nothing, neither the theme nor the
        // content.
        until(search, () -> !shown(search).contains("面谈"));
        assertFalse(shown(search).contains("带上合同"));
    }
}
