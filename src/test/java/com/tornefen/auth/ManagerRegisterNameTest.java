package com.tornefen.auth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A manager registers through the two pages of the register screen, each shown alone, and is stored with the typed name. */
public class ManagerRegisterNameTest extends AuthTest {

    @Test
    public void theTypedNameIsStored() {
        String phone = "13800000031";
        add("company", "companyId", 8, "companyName", "中原信贷");
        Activity register = open("/auth/managerregister");
        assertFalse("the second page is not shown with the first", shown(register).contains("[请输入姓名]"));
        type(register, R.id.et_phone_register, phone);
        click(register, R.id.btn_send_code);
        toastSays("验证码已发送");
        type(register, R.id.et_code_register, StubServer.lastCode(phone));
        type(register, R.id.et_pwd_register, "abc12345");
        type(register, R.id.et_pwd2_register, "abc12345");
        click(register, R.id.btn_next);
        assertTrue(shown(register).contains("[请输入姓名]"));
        assertFalse("the first page is left", shown(register).contains("[请输入手机号]"));
        ((CheckBox) register.findViewById(R.id.cb_read_2)).setChecked(true);
        type(register, R.id.et_name_register, "王经理");
        click(register, R.id.tv_company_register);
        RecyclerView companies = next().findViewById(com.tornefen.app.R.id.rv_content);
        waitFor(() -> companies.getChildCount() > 0);
        companies.getChildAt(0).performClick();
        waitFor(() -> "中原信贷".equals(((TextView) register.findViewById(R.id.tv_company_register)).getText().toString()));
        click(register, R.id.btn_manager_register_2);
        waitFor(() -> account(phone) != null);
        assertEquals("王经理", account(phone).get("userName").getAsString());
    }
}
