/*
 * Adds, shows, edits and deletes a schedule for a customer through its form, the customer's
 * details and the schedule's details, checking the server's schedule records after each step.
 * Other tests check that the reminder chosen on the time setting is saved with the schedule and
 * that a schedule with no customer is refused.
 */
package com.tornefen.crm;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Schedules: adding one for a customer, its details, editing and deleting it. */
public class ScheduleTest extends CrmTest {

    @Test
    public void scheduleIsAddedShownEditedAndDeleted() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "datePerfect", 0.5);
        Activity list = open("/crm/schedule");
        menu(list, R.id.add);
        Activity form = next();
        // An empty form is refused before anything is sent.
        menu(form, R.id.next);
        assertEquals("必填项未填", toast());
        // The customer names field opens a selection screen, accepted with the next menu item.
        tap(form, R.id.tv_customer_names);
        Activity select = next();
        tap(select, "张三");
        menu(select, R.id.next);
        tap(form, R.id.tv_schedule_theme);
        tap(form, "面谈");
        tap(form, R.id.tv_schedule_start_time);
        tap(form, "确定");
        type(form, R.id.et_schedule_content, "带上合同");
        menu(form, R.id.next);
        until(form, () -> toasted("创建日程计划成功"));
        // The chosen customer's id, 5, is saved as the schedule's customerIds.
        assertEquals("5", records("schedule").get(0).get("customerIds").getAsString());
        until(list, () -> shown(list).contains("面谈"));
        tap(list, "面谈");
        Activity batch = next();
        // The batch screen lists the schedule's customers by phone.
        until(batch, () -> shown(batch).contains("13800000005"));
        tap(open("/crm/mycustomer"), "张三");
        Activity customer = next();
        // The same schedule is also reached from the customer's 日程 tab, by its content.
        tap(customer, "日程");
        tap(customer, "带上合同");
        Activity details = next();
        until(details, () -> shown(details).contains("带上合同"));
        menu(details, R.id.more);
        tap(details, "编辑");
        Activity edit = next();
        until(edit, () -> shown(edit).contains("带上合同"));
        type(edit, R.id.et_schedule_content, "带上合同和身份证");
        menu(edit, R.id.next);
        until(edit, () -> toasted("修改日程计划成功"));
        // The edited content is what the server keeps.
        assertEquals("带上合同和身份证", records("schedule").get(0).get("scheduleContent").getAsString());
        until(details, () -> shown(details).contains("带上合同和身份证"));
        menu(details, R.id.more);
        tap(details, "删除");
        tap(details, "确定");
        until(details, () -> toasted("删除日程计划成功"));
        assertTrue(records("schedule").isEmpty());
    }

    @Test
    public void reminderChosenOnTheTimeSettingIsSavedWithTheSchedule() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005");
        Activity list = open("/crm/schedule");
        menu(list, R.id.add);
        Activity form = next();
        // A new form starts with the reminder on the day at 08:00.
        until(form, () -> shown(form).contains("当天08:00"));
        tap(form, R.id.tv_schedule_notify);
        Activity config = next();
        until(config, () -> shown(config).contains("2天前08:00"));
        // The third choice on the time setting is the reminder two days before at 08:00, which the
        // form then shows.
        tap(config, R.id.cb_time3);
        menu(config, R.id.next);
        until(form, () -> shown(form).contains("2天前08:00"));
        tap(form, R.id.tv_customer_names);
        Activity select = next();
        tap(select, "张三");
        menu(select, R.id.next);
        tap(form, R.id.tv_schedule_theme);
        tap(form, "面谈");
        tap(form, R.id.tv_schedule_start_time);
        tap(form, "确定");
        menu(form, R.id.next);
        until(form, () -> toasted("创建日程计划成功"));
        // The reminder is saved as 2 days before.
        assertEquals("2", records("schedule").get(0).get("dayNum").getAsString());
    }

    @Test
    public void aScheduleWithNoCustomerChosenIsRefused() {
        Activity list = open("/crm/schedule");
        menu(list, R.id.add);
        Activity form = next();
        tap(form, R.id.tv_schedule_theme);
        tap(form, "面谈");
        tap(form, R.id.tv_schedule_start_time);
        tap(form, "确定");
        // Theme and start time are filled but no customer is, and the form is refused all the
        // same.
        menu(form, R.id.next);
        assertEquals("必填项未填", toast());
    }
}
