/*
 * Base for the shop screen tests: before each test it signs in business user 7, and it adds
 * helpers that drive the UI as a user would. Each helper acts on a view and then calls waitFor
 * with a condition that is already true. That idles the main looper once, so work the action
 * posted runs before the test goes on. Views are looked up by exact text through find.
 */
package com.tornefen.shop;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.test.AppTest;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The shop screens' tests: a fresh server holding a signed-in business user. */
public abstract class ShopTest extends AppTest {

    @Before
    public void signIn() {
        StubServer.seed();
        // The server's user, the local User row and ACache all hold userId 7 and token tok-7, so
        // the three agree on who is signed in.
        add("user", "userId", "7", "userName", "李经理", "userType", "B", "mobile", "13800000007", "token", "tok-7");
        User local = new User();
        local.setUserId("7");
        local.setUserName("李经理");
        local.setUserType("B");
        local.setToken("tok-7");
        CoreApplication.getAppComponent().daoSession().getUserDao().insertOrReplace(local);
        ACache.get(app()).put("token", "tok-7");
    }

    /**
     * Sets the text directly, with no key events; the field's text watchers still see the change.
     */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Taps a toolbar menu item. */
    protected static void menu(Activity screen, int id) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        waitFor(() -> true);
    }

    /** Waits for a toast with the text. */
    protected static void toast(String text) {
        // && binds tighter than ||. So this matches a plain toast whose text equals the given one,
        // or a toast with a custom view whose visible text is exactly it.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()) || ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() != null && textOf(ShadowToast.getLatestToast().getView()).equals(text));
    }

    /** Taps the view of the latest popup that shows the text. */
    protected static void tapInPopup(String text) {
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null
                && find(shadowOf(app()).getLatestPopupWindow().getContentView(), text) != null);
        View found = find(shadowOf(app()).getLatestPopupWindow().getContentView(), text);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        // find returns the TextView itself, which may not take clicks, so the loop above climbs to
        // the nearest clickable ancestor, or else to the root of the content.
        found.performClick();
        waitFor(() -> true);
    }

    /** Opens the screen of a route for a record, as the app does with its "data" extra. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(String path, Object data) {
        ARouter.getInstance().build(path).withObject("data", data).navigation();
        return (T) next();
    }

    /** Taps what shows the text, once it shows, in the screen or else in the latest dialog. */
    protected static void tap(Activity screen, String text) {
        waitFor(() -> find(screen.getWindow().getDecorView(), text) != null || ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View found = find(screen.getWindow().getDecorView(), text);
        // The screen is searched before the dialog, so a text shown in both is taken from the
        // screen.
        if (found == null) found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        found.performClick();
        waitFor(() -> true);
    }

    /** Taps the row of a list that shows the text. */
    protected static void tapRow(Activity screen, int list, String text) {
        View row = row(screen.findViewById(list), text);
        if (row == null) throw new AssertionError("no row " + text + " in " + textOf(screen.findViewById(list)));
        row.performClick();
        waitFor(() -> true);
    }

    /**
     * Returns the first direct child of the list that has a TextView matching the text exactly, or
     * whose visible text contains it. Only children that are laid out are searched, and a list
     * that is not a ViewGroup makes the cast throw.
     */
    protected static View row(View list, String text) {
        android.view.ViewGroup rows = (android.view.ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++)
            if (find(rows.getChildAt(i), text) != null || textOf(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        return null;
    }

    protected static View find(View view, String text) {
        // contentEquals compares characters only, so styled text still matches. Unlike textOf, no
        // visibility check is made.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
