/*
 * Seeds a not-yet-picked-up order (status 0) in the shape the loan form sends. It opens the
 * order's details through ARouter, enters the edit screen from the toolbar menu, changes amount
 * and interest, and answers the credit and type-item steps again. It then waits until the server's
 * stored order holds the new values. It reuses LoanTest's pick and next helpers, so those must
 * work on the edit screen just as on /app/loancreate.
 */
package com.tornefen.app;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A sent order that nobody has picked up yet is edited from its details. */
@Config(qualifiers = "w400dp-h2000dp")
public class LoanEditTest extends AppModuleTest {

    @Test
    public void sentOrderIsEditedFromItsDetails() throws Exception {
        signIn();
        // The order as the loan form sends it.
        add("order", "orderId", 501, "userId", "1", "orderStatus", 0, "loanTypeId", 1, "loanTypeName", "信用贷",
                "loanAmount", 20, "quotaInterest", 1.5, "userName", "张三", "mobile", "13900139000", "sex", 1, "ageGroup", 35,
                "maritalStatus", 1, "isCredit", 0, "singleDetails", "客户急需资金", "3001", "15000")
                .add("listOrderVerify", JsonParser.parseString("[{itemId:3001,itemName:'月收入',itemVal:'15000'}]"));
        ARouter.getInstance().build("/app/loandetails").withInt("order_from", 2)
                .withObject("order_id", new BigInteger("501")).navigation();
        Activity details = next();
        Toolbar bar = (Toolbar) view(details, "view_title");
        // The menu item is polled rather than assumed, because the details may still be loading
        // when next() returns.
        waitFor(() -> bar.getMenu().findItem(id("modify_loan")) != null);
        bar.getMenu().performIdentifierAction(id("modify_loan"), 0);
        Activity edit = next();
        RecyclerView form = (RecyclerView) view(edit, "rv_content");
        waitFor(() -> form.getAdapter().getItemCount() > 10);
        EditText amount = row(form, 2).findViewById(id("tv_input_num"));
        // The seeded loanAmount 20 appears with two decimals as "20.00", which shows that the edit
        // form was filled from the order.
        assertEquals("20.00", amount.getText().toString());
        amount.setText("30");
        // The form holds the order's interest, which an edit sends again.
        assertEquals("1.50", ((EditText) row(form, 3).findViewById(id("tv_input_num"))).getText().toString());
        ((EditText) row(form, 3).findViewById(id("tv_input_num"))).setText("2");
        // The footer is the last adapter row and holds the credit chooser and the order note, as
        // on the create form.
        View footer = row(form, form.getAdapter().getItemCount() - 1);
        footer.findViewById(id("tv_choose_credit")).performClick();
        // Draining the main looper lets the credit popup show before pick looks it up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LoanTest.pick(edit, "无");
        ((EditText) footer.findViewById(id("et_order_info"))).setText("客户急需资金");
        // The first next leads to the type's item list rv_spec, and the second next sends the
        // edited order.
        LoanTest.next(edit);
        ((EditText) row((RecyclerView) view(edit, "rv_spec"), 0).findViewById(id("tv_input_num"))).setText("15000");
        LoanTest.next(edit);
        // The server row is the seeded object updated in place, so loanAmount turns from 20 to
        // "30" only once the edit request has been handled.
        waitFor(() -> "30".equals(rows("order").get(0).get("loanAmount").getAsString()));
        assertEquals("2", rows("order").get(0).get("quotaInterest").getAsString());
    }
}
