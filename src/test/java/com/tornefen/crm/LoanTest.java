package com.tornefen.crm;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Loans: creating one for a customer and listing it; sales targets. */
public class LoanTest extends CrmTest {

    @Test
    public void loanIsCreatedForACustomerAndListed() {
        add("customer", "customerId", 5, "customerName", "张三", "customerPhone", "13800000005", "datePerfect", 0.5);
        Activity form = open("/crm/loan");
        tap(form, R.id.tv_input);
        Activity select = next();
        tap(select, "张三");
        until(form, () -> shown(form).contains("贷款金额"));
        menu(form, R.id.submit);
        assertEquals("必填项不能为空", toast());
        type(form, "请输入贷款金额", "300000");
        menu(form, R.id.submit);
        until(form, () -> toasted("贷款创建成功"));
        assertEquals("300000", records("customerLoan").get(0).get("2001").getAsString());
        Activity loans = open("/crm/loanmanagement");
        until(loans, () -> shown(loans).contains("张三"));
    }

    @Test
    public void targetNeedsAnAmountAndIsListedWithItsDetails() {
        Activity list = open("/crm/target");
        menu(list, R.id.target);
        Activity form = next();
        tap(form.findViewById(R.id.first_include).findViewById(R.id.tv_input));
        tap(form, "确定");
        menu(form, R.id.confirm);
        assertEquals("必填项不能为空", toast());
        ((EditText) form.findViewById(R.id.third_include).findViewById(R.id.tv_input)).setText("500000");
        ((EditText) form.findViewById(R.id.second_include).findViewById(R.id.tv_input)).setText("200000");
        menu(form, R.id.confirm);
        until(form, () -> toasted("成功创建目标"));
        assertEquals("500000", records("loanTarget").get(0).get("targetLoanMoney").getAsString());
        Activity targets = open("/crm/target");
        tap(targets, "500000万元");
        Activity details = next();
        until(details, () -> shown(details).contains("500000"));
    }
}
