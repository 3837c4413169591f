/*
 * Tests for the customer screens, each run against seeded server records that the test reads back
 * afterwards. The list's sort menu, the create form's checks on missing and malformed input, and a
 * customer's follow-up records from add through edit to delete are driven by taps, typing and menu
 * items. Each result is checked in what a screen shows, in a toast, or in the records the server
 * kept. Other tests check which screen each CRM home tile starts and how a follow-up time from
 * late yesterday is labelled in the list.
 */
package com.tornefen.crm;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.tornefen.crm.ui.activity.createcustomer.CreateCustomerActivity;
import com.tornefen.crm.ui.activity.mycustomer.MyCustomerActivity;
import com.tornefen.crm.ui.activity.notification.NotificationActivity;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers: the list, creating one, its details and its follow-up records. */
public class CustomerTest extends CrmTest {

    @Test
    public void listShowsTheServersCustomersInTheChosenOrder() {
        // 张三 is created at 1000 and 李四 at 2000, so ascending creation time puts 张三 first and
        // descending puts 李四 first.
        add("customer", "customerId", 1, "customerName", "张三", "customerPhone", "13800000001", "createTime", 1000);
        add("customer", "customerId", 2, "customerName", "李四", "customerPhone", "13800000002", "createTime", 2000);
        Activity list = open("/crm/mycustomer");
        // The list loads from the server, so the sort is only used once the last seeded customer
        // is on screen.
        waitFor(() -> shown(list).contains("李四"));
        tap(list, "排序");
        tap(list, "创建时间升序");
        // The first check keeps an absent 张三 from passing, since indexOf would give -1, which is
        // smaller than any position of 李四.
        waitFor(() -> shown(list).indexOf("张三") >= 0 && shown(list).indexOf("张三") < shown(list).indexOf("李四"));
        tap(list, "排序");
        tap(list, "创建时间降序");
        waitFor(() -> shown(list).indexOf("李四") < shown(list).indexOf("张三"));
    }

    @Test
    public void createCustomerChecksTheFormAndTheServerKeepsIt() {
        Activity form = open("/crm/createcustomer");
        type(form, "请输入姓名", "赵六");
        // Only the name is filled, so the first submit fails as incomplete, before the phone's
        // format is ever checked.
        menu(form, R.id.submit);
        assertEquals("必填项不能为空", toast());
        type(form, "请输入电话", "12345");
        menu(form, R.id.submit);
        assertEquals("电话输入格式不正确", toast());
        // An 11-digit phone replaces the 5-digit one the previous submit refused.
        type(form, "请输入电话", "13912345678");
        tap(form, "请选择性别");
        tap(form, "女");
        menu(form, R.id.submit);
        until(form, () -> toasted("客户创建成功"));
        assertEquals("赵六", records("customer").get(0).get("customerName").getAsString());
        // The chosen sex is saved as the prompt of an entry in the customer's details, so the test
        // looks for that prompt in the details' JSON.
        assertTrue(records("customer").get(0).get("details").toString().contains("\"dtlPrompt\":\"女\""));
        Activity list = open("/crm/mycustomer");
        waitFor(() -> shown(list).contains("13912345678"));
    }
    @Test
    public void detailsShowTheCustomerAndItsRecordsAreAddedEditedAndDeleted() {
        // The seeded details hold an age of '35', which the details screen must show next to the
        // phone.
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "datePerfect", 0.5)
                .add("details", JsonParser.parseString("[{itemId:1501,itemKey:age,itemName:年龄,itemVal:'35'},"
                        + "{itemId:1502,itemKey:sex,itemName:性别,itemCheckType:1,itemVal:'1',dtlKey:'1',dtlPrompt:男}]"));
        Activity list = open("/crm/mycustomer");
        tap(list, "张三");
        Activity details = next();
        until(details, () -> shown(details).contains("13800000005") && shown(details).contains("35"));

        tap(details, "跟进记录");
        tap(details, R.id.iv_add_record);
        Activity edit = next();
        // Confirming a record with neither theme nor content is refused before anything is sent.
        menu(edit, R.id.confirm);
        assertEquals("必填项未填", toast());
        type(edit, R.id.et_record_theme, "电话回访");
        type(edit, R.id.et_record_content, "客户想贷三十万");
        menu(edit, R.id.confirm);
        until(edit, () -> toasted("添加记录成功"));
        // The details screen is checked after the edit screen's toast, so the new record must
        // reach the 跟进记录 tab without reopening it.
        until(details, () -> shown(details).contains("客户想贷三十万"));

        tap(details, "客户想贷三十万");
        Activity record = next();
        until(record, () -> shown(record).contains("客户想贷三十万") && shown(record).contains("电话回访"));
        menu(record, R.id.more);
        tap(record, "编辑");
        Activity change = next();
        until(change, () -> shown(change).contains("客户想贷三十万"));
        type(change, R.id.et_record_content, "客户想贷五十万");
        menu(change, R.id.confirm);
        until(change, () -> toasted("修改记录成功"));
        until(record, () -> shown(record).contains("客户想贷五十万"));
        menu(record, R.id.more);
        tap(record, "删除");
        tap(record, "确定");
        until(record, () -> toasted("删除记录成功"));
        // After the delete no follow-up record remains on the server.
        assertTrue(records("keepupRecord").isEmpty());
    }

    @Test
    public void crmHomeTilesOpenTheirScreens() {
        // Nothing in the app leads here (the main screen's CRM tab holds the same tiles): opened by its route.
        Activity home = open("/crm/crmactivity");
        tap(home, R.id.tv_my_customer);
        // Robolectric's getNextStartedActivity removes the intent it returns, so each check sees
        // the launch made by the tap just before it.
        assertEquals(MyCustomerActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        tap(home, R.id.tv_add_customer);
        Intent create = shadowOf(app()).getNextStartedActivity();
        assertEquals(CreateCustomerActivity.class.getName(), create.getComponent().getClassName());
        // The create screen is started with menu_to_create set to 1; the default of 0 passed to
        // getIntExtra means the extra is missing.
        assertEquals(1, create.getIntExtra("menu_to_create", 0));
        menu(home, R.id.more);
        assertEquals(NotificationActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFollowUpLateYesterdayShowsAsYesterday() {
        Calendar lateYesterday = Calendar.getInstance();
        lateYesterday.set(Calendar.HOUR_OF_DAY, 0);
        lateYesterday.set(Calendar.MINUTE, 0);
        // Midnight today minus one minute is 23:59 on the previous day, the latest time that still
        // counts as yesterday.
        lateYesterday.add(Calendar.MINUTE, -1);
        add("customer", "customerId", 1, "customerName", "张三", "customerPhone", "13800000001", "keepUpTime", lateYesterday.getTimeInMillis());
        Activity list = open("/crm/mycustomer");
        until(list, () -> shown(list).contains("最后跟进时间: 昨天"));
    }
}
