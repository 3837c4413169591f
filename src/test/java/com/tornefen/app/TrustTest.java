/*
 * Exercises the credit screens reached from the mine tab against rows the tests put into the
 * server's tables. The builders user, message, footprint and rule each add one JsonObject to a
 * table through rows, and a test fills them before calling trust, which signs in and walks from
 * the main screen through the mine tab to the credit row. Tests then move on with click and next
 * and poll with waitFor, since answers arrive asynchronously. Some builders return the stored
 * object so a test can watch the server change it, such as a message's isReady flag.
 */
package com.tornefen.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.tornefen.app.ui.fragment.trustrule.TrustRuleFragment;
import com.tornefen.core.view.TrustProgressView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credit screens that the mine tab's credit row leads to, as the server fills them. */
public class TrustTest extends AppModuleTest {

    /** Signs in and opens the credit screen from the mine tab. */
    private static Activity trust() {
        // signIn returns the main screen; the bottom bar's fifth child is the mine tab, and idling
        // the main looper lets its content attach before rl_trust is looked up.
        MainActivity main = signIn();
        ((ViewGroup) view(main, "bottomBar")).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, "rl_trust");
        return next();
    }

    /** What the rule tab at a position shows, once the pager has made it. */
    private static String tab(Activity manager, int position) {
        // Only TrustRuleFragments are kept, in the fragment manager's order, which the tests read
        // as tab order. While the fragment or its view does not exist yet an empty string comes
        // back, so waitFor keeps polling instead of failing.
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) manager).getSupportFragmentManager().getFragments())
            if (f instanceof TrustRuleFragment) tabs.add(f);
        return tabs.size() > position && tabs.get(position).getView() != null ? textOf(tabs.get(position).getView()) : "";
    }

    private static JsonObject user(String id, double score) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        // A ten-digit prefix plus the id, so a one-digit id such as "2" gives an 11-digit number.
        user.addProperty("mobile", "1390000000" + id);
        user.addProperty("creditScore", score);
        rows("user").add(user);
        return user;
    }

    private static JsonObject message(int id, String title, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("creditMessageId", id);
        message.addProperty("messageTitle", title);
        message.addProperty("messageText", text);
        message.addProperty("createTime", System.currentTimeMillis());
        // Messages start unread at 0; the detail test waits for the server to set this stored
        // object to 1.
        message.addProperty("isReady", 0);
        rows("creditMessage").add(message);
        return message;
    }

    private static void footprint(double crm, double order, double other) {
        JsonObject step = new JsonObject();
        step.addProperty("createTime", System.currentTimeMillis());
        step.addProperty("crmScore", crm);
        step.addProperty("orderScore", order);
        step.addProperty("otherScore", other);
        // Inserted at index 0, so the most recent call ends up first in the table.
        rows("footprint").add(0, step);
    }

    private static void rule(String module, String name) {
        JsonObject rule = new JsonObject();
        // ids count up from 1 with the table's size, so they stay distinct as long as rows are
        // only added.
        rule.addProperty("ruleId", rows("rule").size() + 1);
        rule.addProperty("ruleModule", module);
        rule.addProperty("ruleName", name);
        rows("rule").add(rule);
    }

    @Test
    public void creditScreenShowsTheScoreTheUsersItBeatsAndTheUnreadBadge() {
        // The tests treat row 0 of the user table as the signed-in user, whose score the screens
        // show.
        rows("user").get(0).addProperty("creditScore", 86);
        user("2", 50);
        user("3", 90);
        message(1, "信用分+5", "按时放款");
        Activity trust = trust();
        // Of the two other users, 50 is below 86 and 90 above, so one of two is beaten, matching
        // the expected 50%.
        waitFor(() -> shown(trust).contains("打败50%示例平台用户"));
        assertEquals(86f, ((TrustProgressView) view(trust, "tpv_socre")).getCurrentCount(), 0);
        waitFor(() -> view(trust, "iv_trust_msg_notify").getVisibility() == View.VISIBLE);
    }

    /** In a language that writes decimals with a comma, the credit screen draws its score. */
    @Test
    @Config(qualifiers = "fr")
    public void creditScreenDrawsTheScoreInALanguageWithADecimalComma() throws Exception {
        rows("user").get(0).addProperty("creditScore", 86);
        Activity trust = trust();
        // Polling on the view's count rather than its text keeps the check apart from how the
        // locale formats the number; the screenshot then records how it is drawn.
        waitFor(() -> ((TrustProgressView) view(trust, "tpv_socre")).getCurrentCount() == 86f);
        screenshot(trust, "trust-fr");
    }

    @Test
    public void messageFromTheListOpensItsDetailWhichMarksItReadOnTheServer() {
        JsonObject message = message(7, "信用分+5", "按时放款，信用分加5分");
        Activity trust = trust();
        click(trust, "rl_trust_msg");
        Activity list = next();
        waitFor(() -> shown(list).contains("信用分+5"));
        row((RecyclerView) view(list, "recycler_view"), 0).performClick();
        Activity details = next();
        assertTrue(shown(details).contains("按时放款，信用分加5分"));
        // The message object is the stored row itself, so opening the detail shows here as isReady
        // changing in place.
        waitFor(() -> "1".equals(message.get("isReady").getAsString()));
    }

    @Test
    public void messageListLoadsTheNextPageAtItsEnd() {
        // 21 messages is one more than a page of 20, so a second page is needed for the last one.
        for (int i = 1; i <= 21; i++) message(i, "第" + i + "条", "");
        Activity trust = trust();
        click(trust, "rl_trust_msg");
        Activity list = next();
        RecyclerView messages = (RecyclerView) view(list, "recycler_view");
        // A full page of 20, then the loading row, once shown, asks for the page after it (the
        // list asks again while a slow answer is on its way, so the page may come twice).
        waitFor(() -> {
            // Scrolling is repeated on each poll so the loading row at the end stays on screen and
            // asks for the next page.
            messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
            return messages.getAdapter().getItemCount() >= 22;
        });
        // Index 20 is the first row after the first page; expecting message 1 there means the list
        // runs from the highest id down.
        assertTrue(textOf(row(messages, 20)).contains("第1条"));
    }

    @Test
    public void footprintListsEachMonthsChangesAndChartsTheScoreBeforeThem() {
        rows("user").get(0).addProperty("creditScore", 86);
        // The first call gains 2+3+0 = 5; the second totals -1+0-2 = -3 and, added last, sits
        // first in the table.
        footprint(2, 3, 0);
        footprint(-1, 0, -2);
        Activity trust = trust();
        waitFor(() -> ((TrustProgressView) view(trust, "tpv_socre")).getCurrentCount() == 86f);
        click(trust, "rl_trust_step");
        Activity step = next();
        waitFor(() -> shown(step).contains("你在本月财神信用分共涨5分"));
        // Falls are summed as a negative number and shown with its sign, hence "降了-3分".
        assertTrue(shown(step).contains("你在本月财神信用分共降了-3分"));
        List<Entry> chart = ((LineDataSet) ((LineData) ((LineChart) view(step, "chart")).getData()).getDataSetByIndex(0)).getValues();
        // Oldest first: the score before this month's 5 points, then the score now.
        assertEquals(81f, chart.get(0).getY(), 0);
        assertEquals(86f, chart.get(1).getY(), 0);
    }

    @Test
    public void creditManagerListsEachModulesOwnRulesAndMarksTheScoresLevel() {
        rows("user").get(0).addProperty("creditScore", 86);
        // The two rules go to different modules, so each tab must show only the rule of its own
        // module.
        rule("ORDER", "按时放款");
        rule("CRM", "及时跟进客户");
        Activity trust = trust();
        waitFor(() -> ((TrustProgressView) view(trust, "tpv_socre")).getCurrentCount() == 86f);
        click(trust, "tv_trust_mananger");
        Activity manager = next();
        // With the score at 86, the second level label is the one drawn in #FD4800.
        assertEquals(Color.parseColor("#FD4800"), ((TextView) view(manager, "tv_level_2")).getCurrentTextColor());
        waitFor(() -> tab(manager, 0).contains("按时放款"));
        assertFalse(tab(manager, 0).contains("及时跟进客户"));
        ((TabLayout) view(manager, "tl_selector")).getTabAt(1).select();
        waitFor(() -> tab(manager, 1).contains("及时跟进客户"));
        assertFalse(tab(manager, 1).contains("按时放款"));
        ((Toolbar) view(manager, "view_title")).getMenu().performIdentifierAction(R.id.item_add, 0);
        assertTrue(next().getIntent().getStringExtra("web_home_url").endsWith("CRM/views/creditIntegrationStatus.html"));
    }

    @Test
    public void scoreDisplayFromTheShareMenuUploadsTheFramedScoreAndOpensTheShareBoard() {
        rows("user").get(0).addProperty("creditScore", 86);
        Activity trust = trust();
        waitFor(() -> ((TrustProgressView) view(trust, "tpv_socre")).getCurrentCount() == 86f);
        ((Toolbar) view(trust, "toolbar")).getMenu().performIdentifierAction(R.id.share, 0);
        Activity display = next();
        assertEquals(86f, ((TrustProgressView) view(display, "tpv_socre")).getCurrentCount(), 0);
        // tv_bottom starts the upload of the framed score; the share board comes up as a fragment
        // in fl_share only afterward, so the test polls for it.
        click(display, "tv_bottom");
        FragmentManager fragments = ((FragmentActivity) display).getSupportFragmentManager();
        waitFor(() -> fragments.findFragmentById(R.id.fl_share) != null);
    }
}
