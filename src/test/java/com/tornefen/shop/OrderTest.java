/*
 * Creates a loan order through the order manager's form and then finds it in the list, in its
 * details and on the shop's main page. Before the screens open, the first user is marked
 * AUTH_SUCCESS and a shop is added. Submitting the empty form first must show the prompt for the
 * name. input finds a form row by its label and returns its input field.
 */
package com.tornefen.shop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** 甩单: an order is made from the loan form, listed, shown, and offered on the shop's page. */
@Config(qualifiers = "w400dp-h1600dp")
public class OrderTest extends ShopTest {

    @Test
    public void createAnOrderAndFindItInTheListsAndDetails() {
        records("user").get(0).addProperty("authStatus", "AUTH_SUCCESS");
        add("shop", "shopId", 3, "userId", "7", "shopSummary", "专注信用贷");
        Activity manager = open("/shop/orderManager");
        click(manager, R.id.tv_add);
        Activity create = next();
        waitFor(() -> row(create.findViewById(R.id.rv_content), "姓名") != null);
        menu(create, R.id.submit);
        // This prompt comes from submitting before anything was filled in.
        toast("请完善您的姓名信息");

        input(create, "姓名").setText("张三");
        input(create, "性别").performClick();
        tapInPopup("男");
        input(create, "年龄").setText("35");
        input(create, "贷款金额(万元)").setText("20");
        input(create, "贷款类型").performClick();
        tapInPopup("信用贷");
        menu(create, R.id.submit);
        waitFor(() -> shown(manager).contains("张三") && shown(manager).contains("信用贷"));
        // The gender picked in the popup is stored as sex 1.
        assertEquals("1", records("loanDemand").get(0).get("sex").getAsString());

        tapRow(manager, R.id.recyclerView, "张三");
        Activity details = next();
        waitFor(() -> shown(details).contains("张三") && shown(details).contains("20") && shown(details).contains("信用贷"));

        Activity main = open("/shop/main");
        waitFor(() -> shown(main).contains("张三"));
    }

    /** The input of the loan form's row named so. */
    private static TextView input(Activity screen, String name) {
        // row returns the view with this label, and tv_input is looked up within that row.
        View row = row(screen.findViewById(R.id.rv_content), name);
        return row.findViewById(R.id.tv_input);
    }
}
