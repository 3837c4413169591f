package com.tornefen.app;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen gives its tabs the room above the bottom bar, with the add menu over them. */
public class MainTabsLayoutTest extends AppModuleTest {

    @Test
    public void mineTabShowsItsRowsOnScreen() {
        MainActivity main = signIn();
        ViewGroup bar = (ViewGroup) view(main, "bottomBar");
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each tab's label is drawn under its icon, centred in the tab.
        ViewGroup column = (ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(0);
        TextView label = (TextView) column.getChildAt(1);
        View icon = column.getChildAt(0);
        float labelCentre = label.getLeft() + label.getTotalPaddingLeft() + (label.getLayout().getLineLeft(0) + label.getLayout().getLineRight(0)) / 2;
        assertEquals(icon.getLeft() + icon.getWidth() / 2f, labelCentre, 2);
        View container = view(main, "fl_tab_container");
        assertTrue(container.getHeight() > main.getWindow().getDecorView().getHeight() / 2);
        View settings = view(main, "rl_settings");
        // The tab scrolls its rows into the room that the main screen gives it, again if what the
        // screen loads late moves them.
        Rect shown = new Rect();
        waitFor(() -> {
            settings.requestRectangleOnScreen(new Rect(0, 0, settings.getWidth(), settings.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            return settings.getGlobalVisibleRect(shown) && shown.height() == settings.getHeight();
        });
        assertEquals("我的设置", ((TextView) view(main, "tv_settings")).getText().toString());
    }
}
