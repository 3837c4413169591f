/*
 * Opens the CRM tab, the bottom bar's second-to-last child, and waits until its tv_time label is
 * shown. It then picks the third range in the label's popup and expects the label to read 本月.
 */
package com.tornefen.app;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The CRM tab's sales figures are shown for the time range the user picks from its popup. */
public class CrmTimeChoiceTest extends AppModuleTest {

    @Test
    public void pickingARangeShowsItOnTheFigures() {
        MainActivity main = signIn();
        ViewGroup bar = (ViewGroup) view(main, "bottomBar");
        bar.getChildAt(bar.getChildCount() - 2).performClick();
        waitFor(() -> main.findViewById(id("tv_time")) != null && main.findViewById(id("tv_time")).isShown());
        TextView time = (TextView) view(main, "tv_time");
        time.performClick();
        // The popup's content view holds the range list as its first child.
        RecyclerView ranges = (RecyclerView) ((ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView()).getChildAt(0);
        row(ranges, 2).performClick();
        assertEquals("本月", time.getText().toString());
    }
}
