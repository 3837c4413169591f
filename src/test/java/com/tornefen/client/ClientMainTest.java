/*
 * Checks the client main screen's bottom bar and its 我的 tab, using the user that ClientTest signs
 * in. One test reads the tab labels and the user's name, id and review status. The other taps each
 * 我的 row, reads the screen that row starts, and follows settings on to the about screen.
 */
package com.tornefen.client;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornefen.client.ui.activity.about.AboutActivity;
import com.tornefen.client.ui.activity.setting.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The client's main screen: its four tabs, and 我的 with the signed-in user and its entries. */
public class ClientMainTest extends ClientTest {

    @Test
    public void myTabShowsTheSignedInUser() {
        ClientActivity main = open("/client/client");
        ViewGroup tabs = main.findViewById(R.id.bottomBar);
        // The bar holds exactly four tabs; index 3, 我的, is the one tapped.
        assertEquals(4, tabs.getChildCount());
        assertEquals("首页\n消息\n服务\n我的", textOf(tabs));
        tabs.getChildAt(3).performClick();
        TextView name = main.findViewById(R.id.tv_name);
        waitFor(() -> "韩梅梅".contentEquals(name.getText()));
        assertEquals("ID:21", ((TextView) main.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("审核通过", ((TextView) main.findViewById(R.id.tv_auth_status)).getText().toString());
    }

    @Test
    public void myRowsOpenTheirScreensAndSettingsOpensAbout() {
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        // Runs the tab switch's queued work so that the rows exist and are shown before they are
        // tapped.
        shadowOf(main.getMainLooper()).idle();
        assertEquals("IDAuthenticationActivity", opened(main, R.id.rl_authentication));
        assertEquals("MyLoanActivity", opened(main, R.id.rl_woderongzhixuqiushu));
        assertEquals("HelpActivity", opened(main, R.id.rl_caishenxiaomi));
        assertEquals("SettingActivity", opened(main, R.id.rl_settings));

        // The settings row is tapped last above; the cast fails if the screen taken here is not
        // the settings screen.
        SettingActivity setting = (SettingActivity) next();
        setting.findViewById(R.id.rl_about).performClick();
        Activity about = next();
        assertTrue(about instanceof AboutActivity);
        assertTrue(textOf(about.getWindow().getDecorView()).contains("关于我们"));
    }

    /**
     * Asserts that the row is on screen, taps it, and returns the simple class name of the started
     * activity. The greedy pattern drops everything up to the last dot, so
     * ".ui.activity.help.HelpActivity" gives "HelpActivity".
     */
    private static String opened(Activity screen, int row) {
        View view = screen.findViewById(row);
        assertTrue(view.isShown());
        view.performClick();
        return shadowOf(app()).peekNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
