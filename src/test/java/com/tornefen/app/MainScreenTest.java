/*
 * Checks the main screen after sign-in. The bottom tabs depend on the audit state, the unread
 * badge is fed first by the server's remind rows and then by events posted on RxBus, and the add
 * menu opens the loan creation screen.
 */
package com.tornefen.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.app.ui.activity.loancreate.LoanCreateActivity;
import com.tornefen.basic.im.event.OnUnReadMessageCountEvent;
import com.tornefen.core.component.RxBus;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen /app/main that a business user reaches by signing in. */
public class MainScreenTest extends AppModuleTest {

    @Test
    public void unauditedUserSeesFiveTabsWithTheCoinPage() {
        signIn();
        // The audit flag is written to ACache after signIn and before /app/main is opened, so the
        // new screen reads "0".
        ACache.get(app()).put("audit", "0");
        MainActivity main = open("/app/main");
        ViewGroup bar = (ViewGroup) view(main, "bottomBar");
        assertEquals(5, bar.getChildCount());
        assertEquals("首页\n消息\n金币\nCRM\n我的", textOf(bar));
        assertEquals("首页", ((TextView) view(main, "title")).getText().toString());
    }

    @Test
    public void auditedUserSeesFourTabs() {
        // The server's version check (viewAddOrder 1) marks the app as audited.
        rows("release").get(0).addProperty("viewAddOrder", 1);
        MainActivity main = signIn();
        assertEquals("首页\n消息\nCRM\n我的", textOf(view(main, "bottomBar")));
    }

    @Test
    public void unreadCountComesFromTheServerAndIsCapped() {
        // Three empty remind rows are enough, because only their count reaches the badge.
        for (int i = 0; i < 3; i++) rows("remind").add(new JsonObject());
        MainActivity main = signIn();
        TextView unread = (TextView) view(main, "tv_unread");
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals("3", unread.getText().toString());

        OnUnReadMessageCountEvent event = new OnUnReadMessageCountEvent();
        // A count of 120 is above what the badge shows, so it must read "99+". A count of 0 then
        // hides the badge entirely.
        event.setCount(120);
        RxBus.getDefault().post(event);
        waitFor(() -> "99+".contentEquals(unread.getText()));
        event.setCount(0);
        RxBus.getDefault().post(event);
        waitFor(() -> unread.getVisibility() == View.GONE);
    }

    @Test
    public void addMenuOpensLoanCreate() {
        MainActivity main = signIn();
        click(main, "action_a");
        // The action_a menu item must start LoanCreateActivity as the next activity.
        assertTrue(next() instanceof LoanCreateActivity);
    }
}
