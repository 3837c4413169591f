/*
 * Exercises the friend screens against the stub server's in-memory store. Each test signs a user
 * in, seeds other users and follow records, and drives the screens through views and toolbar
 * menus. It then waits until the screen text or the store shows the expected change. Follow
 * records are plain JSON objects in the store's follow list, so following or unfollowing through
 * the screens is checked by reading that list back.
 */
package com.tornefen.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tornefen.im.ui.activity.userdetails.UserDetailsActivity;
import com.tornefen.im.ui.activity.userremark.UserRemarkActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigInteger;
import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Friends: searching users and following them, the follow lists, a user's details and the remark on them. */
public class FriendsTest extends ImTest {

    /**
     * Adds a record meaning userId follows friendId. The followId joins the two ids, so 31 and 32
     * give 3132.
     */
    private static void follow(String userId, String friendId) {
        JsonObject follow = new JsonObject();
        follow.addProperty("followId", userId + friendId);
        follow.addProperty("userId", userId);
        follow.addProperty("friendId", friendId);
        follow.addProperty("createTime", System.currentTimeMillis());
        // computeIfAbsent creates the follow list on first use; later calls append to it.
        StubServer.store().computeIfAbsent("follow", k -> new ArrayList<>()).add(follow);
    }

    /**
     * Fires the item through the menu of the toolbar with that id, without opening the menu on
     * screen.
     */
    private static void menu(Activity activity, int toolbar, int item) {
        ((Toolbar) activity.findViewById(toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void aFoundUserIsListedAndFollowed() {
        signIn("21", "李雷", "C");
        user("22", "赵敏", "B");
        user("23", "周芷若", "B");
        Activity search = open("/im/SearchFriend");
        View list = search.findViewById(R.id.rv_content);
        // Both seeded users must show before the search, so that one missing afterwards is caused
        // by the search and not by a slow load.
        waitFor(() -> textOf(list).contains("赵敏") && textOf(list).contains("周芷若"));
        ((EditText) search.findViewById(R.id.et_search)).setText("赵敏");
        search.findViewById(R.id.tv_search).performClick();
        waitFor(() -> !textOf(list).contains("周芷若") && textOf(list).contains("赵敏"));

        // Only one row is left after the search, so the first follow button found in the list
        // belongs to the user that was found.
        list.findViewById(R.id.tv_user_add_foucs).performClick();
        // The request reaches the store asynchronously, so the wait checks that the list exists,
        // holds one record and carries friendId before the record is read.
        waitFor(() -> StubServer.store().containsKey("follow") && StubServer.store().get("follow").size() == 1
                && StubServer.store().get("follow").get(0).has("friendId"));
        assertEquals("22", StubServer.store().get("follow").get(0).get("friendId").getAsString());
    }

    @Test
    public void theFollowTabsShowTheirCountsAndRows() {
        signIn("31", "李雷", "B");
        user("32", "赵敏", "C");
        user("33", "周芷若", "C");
        user("34", "小昭", "C");
        follow("31", "32");
        follow("32", "31");
        follow("31", "33");
        follow("34", "31");
        Activity focus = open("/im/foucs");
        android.support.design.widget.TabLayout tabs = focus.findViewById(R.id.tab_layout);
        // With these four follows, 31 and 32 follow each other (one), 31 follows 32 and 33 (two),
        // and 32 and 34 follow 31 (two). Waiting on the third tab's count lets the first two be
        // asserted directly as (1) and (2).
        waitFor(() -> String.valueOf(tabs.getTabAt(2).getText()).contains("(2)"));
        assertTrue(String.valueOf(tabs.getTabAt(0).getText()).endsWith("(1)"));
        assertTrue(String.valueOf(tabs.getTabAt(1).getText()).endsWith("(2)"));
        android.support.v4.view.ViewPager pages = focus.findViewById(R.id.vp_content);
        waitFor(() -> textOf(pages).contains("赵敏"));
        // The first page lists only the mutual follow, so 33, followed in one direction only, must
        // not appear.
        assertFalse(textOf(pages).contains("周芷若"));
        pages.setCurrentItem(1);
        waitFor(() -> textOf(pages).contains("周芷若"));
        pages.setCurrentItem(2);
        waitFor(() -> textOf(pages).contains("小昭"));
    }

    @Test
    public void aSearchOfTheFollowedListsThemAndUnfollows() {
        signIn("35", "李雷", "B");
        user("36", "赵敏", "C");
        user("37", "赵六", "C");
        follow("35", "36");
        Activity focus = open("/im/foucs");
        menu(focus, R.id.included_layout, R.id.search);
        Activity search = started();
        ((EditText) search.findViewById(R.id.et_search)).setText("赵");
        menu(search, R.id.search_title, R.id.search);
        View list = search.findViewById(R.id.rv_content);
        waitFor(() -> textOf(list).contains("赵敏"));
        // Both seeded names start with the searched character, so this shows the search keeps only
        // followed users.
        assertFalse(textOf(list).contains("赵六"));

        // Tapping the followed mark asks for confirmation, and the positive button confirms the
        // unfollow. That must leave the store's follow list empty.
        list.findViewById(R.id.tv_user_is_foucs).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> StubServer.store().get("follow").isEmpty());
    }

    @Test
    public void aRemarkSavedOnTheDetailsShowsThere() {
        signIn("41", "李雷", "B");
        user("42", "赵敏", "C");
        ARouter.getInstance().build("/im/UserDetails").withObject("friendId", new BigInteger("42")).navigation();
        // The router starts the details activity, and started() takes it from the launched
        // activities.
        UserDetailsActivity details = started();
        TextView name = details.findViewById(R.id.tv_name_remark);
        waitFor(() -> "赵敏".contentEquals(name.getText()));

        menu(details, R.id.included_title, R.id.edit);
        UserRemarkActivity remark = started();
        waitFor(() -> ((EditText) remark.findViewById(R.id.et_remark_name)).getTag() != null);
        ((EditText) remark.findViewById(R.id.et_remark_name)).setText("敏敏");
        menu(remark, R.id.title_binding, R.id.complete);
        // After saving, the remark replaces the name on the details screen, and the user's own
        // name moves into brackets in the second field.
        waitFor(() -> "敏敏".contentEquals(name.getText()));
        assertEquals("(赵敏)", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
    }
}
