/*
 * Opens the 我的 tab and checks that its feedback row is wholly on screen, not clipped, before
 * tapping it to start the feedback screen.
 */
package com.tornefen.client;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的 on a phone-sized screen: its last row, 意见反馈, shows whole and opens the feedback screen. */
public class MyTabFeedbackTest extends ClientTest {

    @Test
    public void feedbackRowShowsOnTheScreenAndOpensFeedback() {
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(main.getMainLooper()).idle();
        View row = main.findViewById(R.id.rl_feedback);
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown));
        // A visible height equal to the view's own height means no part of the row is cut off by
        // the screen edge.
        assertEquals(row.getHeight(), shown.height());
        row.performClick();
        assertEquals("com.tornefen.auth.ui.activity.feedback.FeedbackActivity",
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
