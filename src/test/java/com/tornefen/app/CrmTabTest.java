package com.tornefen.app;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.tornefen.core.view.mzbanner.MZBannerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's CRM tab, for a user with no loans and no target this month. */
public class CrmTabTest extends AppModuleTest {

    @Test
    public void crmTabShowsANewUsersMonthWithoutFailing() {
        // What reaches the uncaught handler, which ends the app on a device.
        List<Throwable> uncaught = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            MainActivity screen = signIn();
            ((ViewGroup) view(screen, "bottomBar")).getChildAt(3).performClick();
            // An always-true condition just idles the main looper once.
            waitFor(() -> true);
            // The banner's target and loan pages: the month's amounts, all none.
            ViewPager pages = (ViewPager) ((MZBannerView) view(screen, "banner")).getChildAt(0);
            pages.setCurrentItem(2);
            waitFor(() -> textOf(pages).contains("贷款总金额 0.0万元/0笔"));
            assertTrue(textOf(pages), textOf(pages).contains("0万元\n目标金额\n0万元\n预计放款\n0万元\n实际放款"));
        } finally {
            // Restored in finally so later tests on this thread get the original handler back.
            main.setUncaughtExceptionHandler(handler);
        }
        // Compared as a string so a failure prints the exceptions caught.
        assertEquals("[]", uncaught.toString());
    }

    /** The server's trial user carries no remark: declining the purchase still shows the notice. */
    @Test
    public void crmTabTrialChosenInTheBuyPopupShowsTheNotice() {
        JsonObject trial = new JsonObject();
        trial.addProperty("vipStatus", "1");
        trial.addProperty("diffDays", 3);
        // A trial with 3 days left makes the tab show its reminder popup.
        rows("overMessage").add(trial);
        MainActivity screen = signIn();
        ((ViewGroup) view(screen, "bottomBar")).getChildAt(3).performClick();
        // Both of the tab's first answers are in: the pay state, and the trial's reminder.
        waitFor(() -> Integer.valueOf(0).equals(view(screen, "iv_buy").getTag())
                && shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow reminder = shadowOf(app()).getLatestPopupWindow();
        // Closing the reminder asks for the pay state again: its answer is in before the buy popup opens.
        view(screen, "iv_buy").setTag(null);
        reminder.getContentView().findViewById(id("cancel_image")).performClick();
        waitFor(() -> view(screen, "iv_buy").getTag() != null);
        view(screen, "iv_buy").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow buy = shadowOf(app()).getLatestPopupWindow();
        buy.getContentView().findViewById(id("experience_button_image")).performClick();
        // A third popup, neither buy nor reminder, must open: the notice.
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != buy && shadowOf(app()).getLatestPopupWindow() != reminder
                && shadowOf(app()).getLatestPopupWindow().isShowing());
        // Choosing the trial leaves the pay state at 1.
        assertEquals(1, view(screen, "iv_buy").getTag());
    }
}
