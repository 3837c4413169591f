/*
 * Covers sign-up and sign-in from the user's side. It runs a first launch through the guide into
 * registration, type choice and login. It also checks the login form's refusals, the company that
 * financial staff must pick, and the two-page registration for financial staff. The user type
 * decides where login leads: C goes to the client home and B to the app's main screen. Each
 * registration is checked by the account record the stub server stores under the phone number.
 */
package com.tornefen.auth;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** A new user from the program's start: guide, register, choose a type, log in; and the refusals. */
public class RegisterAndLoginTest extends AuthTest {

    @Test
    public void newUserRegistersLogsInAndReachesTheirMainScreen() throws Exception {
        start();
        Activity guide = next();
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Jumping the pager to its third page brings in the enter button, which is absent from the
        // view tree until then, hence the wait.
        waitFor(() -> guide.findViewById(R.id.iv_enter) != null);
        click(guide, R.id.iv_enter);
        assertEquals("the guide's last page leads to login", "com.tornefen.auth.ui.activity.login.LoginActivity", nextScreen());

        Activity login = next();
        String phone = "13800000001";
        ((CheckBox) login.findViewById(R.id.cb_read)).setChecked(true);
        // Opens the register card on the same login screen, so the register fields below are
        // looked up in this same activity.
        click(login, R.id.tv_register);
        type(login, R.id.et_phone_register, phone);
        click(login, R.id.btn_send_code);
        toastSays("验证码已发送");
        type(login, R.id.et_code_register, StubServer.lastCode(phone));
        type(login, R.id.et_pwd_register, "abc12345");
        type(login, R.id.et_pwd2_register, "abc12345");
        click(login, R.id.btn_register);
        Activity chooseType = next();
        click(chooseType, R.id.user_button);
        confirm();
        // The account record exists only after the type is confirmed, so the test waits until it
        // can be read.
        waitFor(() -> account(phone) != null);
        assertEquals("C", account(phone).get("userType").getAsString());
        assertEquals("a user (C) reaches the client home", "com.tornefen.client.ClientActivity",
                logIn(phone, "abc12345").getClass().getName());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() {
        account("13800000002", "abc12345", "B");
        Activity login = open("/auth/login");
        // Each tap meets the next missing piece in turn: no phone, then no password, then a wrong
        // password, and then the right one.
        click(login, R.id.btn_login);
        toastSays("手机号码格式错误");
        type(login, R.id.et_phone, "13800000002");
        pause();
        click(login, R.id.btn_login);
        toastSays("请输入密码");
        type(login, R.id.et_password, "abc54321");
        pause();
        click(login, R.id.btn_login);
        toastSays("手机号或密码错误");
        type(login, R.id.et_password, "abc12345");
        pause();
        click(login, R.id.btn_login);
        assertEquals("financial staff (B) reach the app's main screen", "com.tornefen.app.MainActivity", nextScreen());
    }

    @Test
    public void financialStaffMustChooseACompany() {
        Activity chooseType = open("/auth/ChooseUserType");
        // Choosing financial staff and submitting without any company picked must be refused.
        click(chooseType, R.id.financial_button);
        confirm();
        click(chooseType, R.id.submit_button);
        toastSays("必须选择公司");
    }

    @Test
    public void financialStaffRegisterInTwoSteps() {
        String phone = "13800000003";
        JsonObject company = new JsonObject();
        // Seeds one company with id 7 for the chooser; that id is expected on the new account at
        // the end.
        company.addProperty("companyId", 7);
        company.addProperty("companyName", "中原信贷");
        // computeIfAbsent creates the collection on first use, so seeding works whether or not the
        // server already holds companies.
        StubServer.store().computeIfAbsent("company", k -> new ArrayList<>()).add(company);
        Activity register = open("/auth/managerregister");
        // The two registration pages are reached through their titles' parent views; page two must
        // start hidden.
        View page1 = (View) register.findViewById(R.id.auth_view_title).getParent();
        View page2 = (View) register.findViewById(R.id.auth_view_title2).getParent();
        assertEquals(View.GONE, page2.getVisibility());
        type(register, R.id.et_phone_register, phone);
        click(register, R.id.btn_send_code);
        toastSays("验证码已发送");
        type(register, R.id.et_code_register, StubServer.lastCode(phone));
        type(register, R.id.et_pwd_register, "abc12345");
        type(register, R.id.et_pwd2_register, "abc12345");
        // Next swaps the pages: page one goes and page two appears.
        click(register, R.id.btn_next);
        assertEquals(View.GONE, page1.getVisibility());
        assertEquals(View.VISIBLE, page2.getVisibility());

        ((CheckBox) register.findViewById(R.id.cb_read_2)).setChecked(true);
        // With the agreement ticked, a missing name and then a missing company are refused, in
        // that order.
        click(register, R.id.btn_manager_register_2);
        toastSays("请输入姓名");
        type(register, R.id.et_name_register, "王经理");
        pause();
        click(register, R.id.btn_manager_register_2);
        toastSays("请输入公司名称");
        click(register, R.id.tv_company_register);
        Activity chooser = next();
        RecyclerView companies = chooser.findViewById(com.tornefen.app.R.id.rv_content);
        waitFor(() -> companies.getChildCount() > 0);
        // Tapping the first company hands its name back to the register screen, whose company
        // field is then awaited.
        companies.getChildAt(0).performClick();
        waitFor(() -> "中原信贷".equals(((TextView) register.findViewById(R.id.tv_company_register)).getText().toString()));
        pause();
        click(register, R.id.btn_manager_register_2);
        waitFor(() -> account(phone) != null);
        assertEquals("B", account(phone).get("userType").getAsString());
        // Compared as text, so the check holds whether the id is stored as the number 7 or the
        // string "7".
        assertEquals("7", account(phone).get("companyId").getAsString());
        assertEquals("王经理", account(phone).get("userName").getAsString());
        // After registering, financial staff are sent back to login instead of being signed in.
        assertEquals("com.tornefen.auth.ui.activity.login.LoginActivity", nextScreen());
    }
}
