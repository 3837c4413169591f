/*
 * Covers the client's loans: the service tab's cash-loan list with its loan-type filter popup, and
 * the loan demand form. The form's check stops an empty amount, and its submission lands in the
 * stub server's loanDemand collection. Both flows open screens, wait for asynchronous loads, and
 * read view text or the server's records.
 */
package com.tornefen.client;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loans: the cash loans of the service tab, and a loan demand made on the loan screen. */
public class LoanTest extends ClientTest {

    @Test
    public void serviceTabOpensTheServersCashLoans() {
        // Each field shows as its own line in the row, in the order amount, term, rate, label, as
        // asserted below.
        serverHolds("cashLoan", "{'cachLoansId':31,'cachLoansName':'速贷通 ','labels':'秒批','cachLoansAmountStr':'1-5万',"
                + "'cachLoansInterestStr':'0.05%','cachLoansTermStr':'12期'}");
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // Lets the switch to the service tab finish before its cash-loan entry is tapped.
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.rl_cash_loan).performClick();
        Activity cashLoans = next();
        RecyclerView list = cashLoans.findViewById(R.id.rv_content);
        waitFor(() -> textOf(list).contains("速贷通"));
        assertTrue(textOf(list), textOf(list).startsWith("速贷通\n额度:1-5万\n期限:12期\n参考利率:0.05%\n秒批"));

        // The loan-type filter lists the server's types; picking one names it and reloads the list.
        TextView type = cashLoans.findViewById(R.id.tv_loan_type);
        type.performClick();
        // The filter opens as a popup window, so its list is found in the latest popup's content
        // rather than in the activity.
        RecyclerView types = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_loan_type_filter);
        waitFor(() -> textOf(types).equals("信用贷\n抵押贷"));
        // Index 1 is the second type; the filter's label must then name that type.
        types.getChildAt(1).performClick();
        assertEquals("抵押贷", type.getText().toString());
        waitFor(() -> textOf(list).contains("速贷通"));
    }

    /** A tall screen, so that the whole form is laid out at once. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void loanDemandIsCheckedThenSentToTheServer() {
        Activity create = open("/client/loancreate");
        RecyclerView form = create.findViewById(R.id.rv_content);
        waitFor(() -> textOf(form).contains("[请输入贷款金额(万元)]"));
        create.findViewById(R.id.tv_conversation).performClick();
        // Submitting with nothing filled stops at the first missing field, the amount, with a
        // toast.
        assertEquals("请完善您的贷款金额(万元)信息", ShadowToast.getTextOfLatestToast());

        input(form, "请输入贷款金额(万元)").setText("20");
        // Runs the main looper's queued work after typing and before the second submit.
        shadowOf(create.getMainLooper()).idle();
        create.findViewById(R.id.tv_conversation).performClick();
        // Returns the list held in the store, creating it if absent, so the wait below sees
        // records added to it later.
        List<JsonObject> demands = StubServer.store().computeIfAbsent("loanDemand", k -> new java.util.ArrayList<>());
        waitFor(() -> !demands.isEmpty());
        assertEquals("20", demands.get(0).get("loanAmount").getAsString());
        // The name is never typed into the form, yet it must match the signed-in user's userName.
        assertEquals("韩梅梅", demands.get(0).get("realname").getAsString());
    }

    /**
     * Depth-first search for the EditText whose hint equals the given text. It returns the first
     * match, or null when none is found, e.g. when that field's row is not laid out.
     */
    private static EditText input(ViewGroup parent, String hint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof EditText && hint.contentEquals(((EditText) parent.getChildAt(i)).getHint()))
                return (EditText) parent.getChildAt(i);
            if (parent.getChildAt(i) instanceof ViewGroup) {
                EditText found = input((ViewGroup) parent.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
