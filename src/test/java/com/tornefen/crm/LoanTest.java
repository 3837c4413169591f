/*
 * Tests for loans, orders (甩单) and sales targets, each seeding server records, walking the screens
 * by taps, typing and menu items, then checking toasts, what a screen shows and what the server
 * kept. A loan is created after a customer is picked from a selection screen, shown in the loan
 * list, then edited and deleted from its details. Loan search filters by customer name and opens
 * the loan's details. An order is sent for a chosen customer, read back from the order history and
 * sent again from there. A target needs its amounts before it is saved and listed. A customer's
 * loan tab shows a loan's afternoon creation time.
 */
package com.tornefen.crm;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornefen.crm.ui.activity.loandetails.LoanDetailsActivity;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loans: creating one for a customer, listing, searching, showing, editing and deleting it; orders (甩单); sales targets. */
public class LoanTest extends CrmTest {

    @Test
    public void loanIsCreatedForACustomerAndListed() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "datePerfect", 0.5);
        Activity form = open("/crm/loan");
        // The customer field opens a selection screen; choosing 张三 there returns to the form,
        // which then shows the loan fields.
        tap(form, R.id.tv_input);
        Activity select = next();
        tap(select, "张三");
        until(form, () -> shown(form).contains("贷款金额"));
        // Submitting with no amount and no type is refused.
        menu(form, R.id.submit);
        assertEquals("必填项不能为空", toast());
        type(form, "请输入贷款金额", "300000");
        tap(form, "请选择贷款类型");
        tap(form, "信用贷");
        menu(form, R.id.submit);
        until(form, () -> toasted("贷款创建成功"));
        // The amount reaches the server as typed, 300000.
        assertEquals("300000", records("customerLoan").get(0).get("loanMoney").getAsString());
        Activity loans = open("/crm/loanmanagement");
        // The list item shows the customer's name with the amount and its unit on the next line,
        // plus the loan type's name.
        until(loans, () -> shown(loans).contains("张三\n300000万元") && shown(loans).contains("信用贷"));
    }

    @Test
    public void loanDetailsShowTheSavedLoanAndEditOrDeleteIt() {
        // The loan's details are modules of items; item 2001 holds the amount and item 1102 the
        // loan type, chosen as key '1' with prompt 信用贷.
        add("customerLoan", "customerLoanInfoId", 40, "customerId", 5, "customerName", "张三", "loanType", 1,
                "loanTypeName", "信用贷", "loanMoney", 300000, "createTime", 1000)
                .add("details", JsonParser.parseString("[{moduleId:20,moduleName:贷款信息,expand:[{itemId:2001,itemVal:'300000'},"
                        + "{itemId:1102,itemCheckType:1,itemVal:'1',dtlKey:'1',dtlPrompt:信用贷}]}]"));
        Activity loans = open("/crm/loanmanagement");
        tap(loans, "张三");
        Activity details = next();
        until(details, () -> shown(details).contains("张三") && shown(details).contains("300000") && shown(details).contains("信用贷"));
        menu(details, R.id.more);
        tap(details, "编辑");
        Activity edit = next();
        // The amount field is found by the text it holds, the saved 300000, which is replaced with
        // 500000.
        type(edit, "300000", "500000");
        menu(edit, R.id.submit);
        // The details screen must show the new amount after the edit without being reopened.
        until(details, () -> toasted("贷款编辑成功") && shown(details).contains("500000"));
        menu(details, R.id.more);
        tap(details, "删除");
        tap(details, "确定");
        // A deleted loan closes its details screen.
        until(details, () -> toasted("删除成功") && details.isFinishing());
        assertTrue(records("customerLoan").isEmpty());
    }

    @Test
    public void searchLoanFindsTheNamedCustomersLoansAndOpensOne() {
        // Two loans of different customers; only one name contains 张.
        add("customerLoan", "customerLoanInfoId", 40, "customerId", 5, "customerName", "张三", "loanType", 1, "loanMoney", 30, "createTime", 1000);
        add("customerLoan", "customerLoanInfoId", 41, "customerId", 6, "customerName", "李四", "loanType", 1, "loanMoney", 20, "createTime", 2000);
        Activity loans = open("/crm/loanmanagement");
        tap(loans, "搜索贷款订单");
        Activity search = next();
        // A single character is enough to match 张三 and leave out 李四.
        type(search, R.id.et_search, "张");
        menu(search, R.id.next);
        until(search, () -> shown(search).contains("张三"));
        assertFalse(shown(search).contains("李四"));
        tap(search, "张三");
        // Tapping a search result starts the loan details screen; the intent is checked rather
        // than the screen.
        assertEquals(LoanDetailsActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Nothing in the app leads to this screen: it is opened by its route. */
    @Test
    public void loanRecordEditScreenNamesItsModeAndConfirms() {
        // The route's type extra set to add makes the screen title itself as a new loan record.
        ARouter.getInstance().build("/crm/loandetailsedit").withString("type", "add").navigation();
        Activity edit = next();
        assertTrue(shown(edit).contains("新建贷款记录"));
        // Confirming shows a toast of 确定.
        menu(edit, R.id.next);
        assertEquals("确定", toast());
    }

    @Test
    public void orderIsSentForAChosenCustomer() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005");
        Activity list = open("/crm/mycustomer");
        tap(list, "张三");
        Activity customer = next();
        until(customer, () -> shown(customer).contains("联系方式: 13800000005"));
        // The order screen is opened from the customer's details and is empty until a customer is
        // chosen.
        tap(customer, "订单创建");
        Activity order = next();
        until(order, () -> shown(order).contains("贷款类型"));
        // Sending before anything is filled asks for the order's details.
        menu(order, R.id.send);
        assertEquals("请完善您的甩单信息", toast());
        tap(order, R.id.tv_input);
        Activity select = next();
        tap(select, "张三");
        tap(order, "请选择性别");
        tap(order, "男");
        type(order, "请输入年龄", "35");
        type(order, "请输入贷款金额(万元)", "20");
        tap(order, "请选择贷款类型");
        tap(order, "信用贷");
        menu(order, R.id.send);
        until(order, () -> order.isFinishing());
        JsonObject sent = records("loanDemand").get(0);
        // The four saved fields are joined into one string so a single assert compares them; loan
        // type 1 is the type seeded elsewhere as 信用贷, and the amount is the 20 typed in 万元.
        assertEquals("张三 5 1 20", sent.get("realname").getAsString() + " " + sent.get("customerId").getAsString() + " "
                + sent.get("loanType").getAsString() + " " + sent.get("loanAmount").getAsString());
        // Nothing in the app leads to the order history: it is opened by its route.
        Activity history = open("/app/orderhistory");
        // History items are labelled with a full-width colon before the name.
        tap(history, "姓名：张三");
        Activity details = next();
        // The order's details show the loan type and the age of 35 typed into the order.
        until(details, () -> shown(details).contains("信用贷") && shown(details).contains("35"));
    }

    @Test
    public void targetNeedsAnAmountAndIsListedWithItsDetails() {
        Activity list = open("/crm/target");
        menu(list, R.id.target);
        Activity form = next();
        // The first field opens a picker, accepted as it stands with 确定.
        tap(form.findViewById(R.id.first_include).findViewById(R.id.tv_input));
        tap(form, "确定");
        // With the picker filled but no amounts the target is refused.
        menu(form, R.id.confirm);
        assertEquals("必填项不能为空", toast());
        ((EditText) form.findViewById(R.id.third_include).findViewById(R.id.tv_input)).setText("500000");
        ((EditText) form.findViewById(R.id.second_include).findViewById(R.id.tv_input)).setText("200000");
        // The amounts were set straight on the second and third fields; the third is the one saved
        // as targetLoanMoney, checked below.
        menu(form, R.id.confirm);
        until(form, () -> toasted("成功创建目标"));
        assertEquals("500000", records("loanTarget").get(0).get("targetLoanMoney").getAsString());
        Activity targets = open("/crm/target");
        // The target list shows the amount followed by 万元.
        tap(targets, "500000万元");
        Activity details = next();
        until(details, () -> shown(details).contains("500000"));
    }

    @Test
    public void anOrderSentAgainFromTheOrderHistoryIsSentAndItsScreenCloses() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005");
        Activity order = open("/crm/order");
        tap(order, R.id.tv_input);
        Activity select = next();
        tap(select, "张三");
        // The name is typed after the customer is picked.
        type(order, "请输入姓名", "张三");
        tap(order, "请选择性别");
        tap(order, "男");
        type(order, "请输入年龄", "35");
        type(order, "请输入贷款金额(万元)", "20");
        tap(order, "请选择贷款类型");
        tap(order, "信用贷");
        menu(order, R.id.send);
        until(order, () -> order.isFinishing());
        // Nothing in the app leads to the order history: it is opened by its route, with no ids.
        Activity history = open("/app/orderhistory");
        tap(history, "姓名：张三");
        Activity details = next();
        until(details, () -> shown(details).contains("信用贷"));
        // Sending again from the order's details closes that screen.
        tap(details, R.id.tv_again);
        until(details, () -> details.isFinishing());
        // Exactly one notice reaches the server, from sending the order again.
        assertEquals(1, records("notice").size());
    }

    @Test
    public void aCustomersAfternoonLoanShowsItsTimeOnTheTwentyFourHourClock() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "datePerfect", 0.5);
        Calendar afternoon = Calendar.getInstance();
        // Only year, month, day, hour and minute are set; the seconds left over from now do not
        // reach the minutes shown.
        afternoon.set(2026, Calendar.MARCH, 2, 15, 30);
        add("customerLoan", "customerLoanInfoId", 40, "customerId", 5, "customerName", "张三", "loanType", 1, "loanTypeName", "信用贷",
                "loanMoney", 300000, "loanStatus", "申请中", "createTime", afternoon.getTimeInMillis());
        Activity list = open("/crm/mycustomer");
        tap(list, "张三");
        Activity details = next();
        tap(details, "贷款");
        // 15:30 shows as 15:30, not as 3:30, on the loan tab of the customer's details.
        until(details, () -> shown(details).contains("2026-03-02 15:30"));
    }
}
