/*
 * Seeds three notifications of different types for a signed-in user. It opens the conversation
 * list from the main screen and follows the system message row into the notifications screen. The
 * first tab must show only the type-3 notification; a long press and confirm deletes it from the
 * store. The other two tabs show the type-1 and type-4 notifications.
 */
package com.tornefen.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UIConversation;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** System messages: the list's row opens them, each tab lists its notifications, and one can be deleted. */
public class NotifyTest extends ImTest {

    /**
     * Adds a record to the store's notification list. Only the id, type, title and content vary;
     * activityType and activityCategory are the same for every call.
     */
    private static void notification(long id, int type, String title, String content) {
        JsonObject notify = new JsonObject();
        notify.addProperty("notifiId", id);
        notify.addProperty("notifiType", type);
        notify.addProperty("activityType", 3);
        notify.addProperty("activityCategory", 1);
        notify.addProperty("notifiTitle", title);
        notify.addProperty("notifiContent", content);
        notify.addProperty("createTime", System.currentTimeMillis());
        StubServer.store().computeIfAbsent("notification", k -> new ArrayList<>()).add(notify);
    }

    @Test
    public void theSystemMessageRowOpensTheNotificationsAndOneIsDeleted() {
        signIn("61", "李雷", "C");
        notification(1, 3, "借款通知", "您的借款已放款");
        notification(2, 1, "活动通知", "新人专享");
        notification(3, 4, "贷款通知", "附近有新的贷款需求");

        // setup() takes the main activity through create, start and resume, so its views exist
        // before the click.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv).performClick();
        Activity conversations = started();
        ListView rows = (ListView) ((android.view.ViewGroup) conversations.findViewById(R.id.conversationlist)).getChildAt(0);
        // The chat client keeps the conversations of earlier sign-ins: wait for the system message row under search.
        String systemMessages = app().getString(com.tornefen.core.R.string.core_im_system_message);
        // Position 1 must be the row whose title is the localized system message string. The count
        // check keeps getItemAtPosition within range while rows are still loading.
        waitFor(() -> rows.getCount() > 1 && systemMessages.equals(((UIConversation) rows.getItemAtPosition(1)).getUIConversationTitle()));
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        FragmentActivity messages = started();

        // The first fragment is the first tab, the one the long press below acts on.
        View borrowing = messages.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> textOf(borrowing).contains("您的借款已放款"));
        assertFalse(textOf(borrowing).contains("新人专享"));

        borrowing.findViewById(R.id.cv_content).performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The same list object is polled, so the wait depends on the server removing the record
        // from that list in place.
        List<JsonObject> left = StubServer.store().get("notification");
        waitFor(() -> left.size() == 2);
        // With the type-3 record removed, the first record left is the type-1 one, which was added
        // second.
        assertEquals("新人专享", left.get(0).get("notifiContent").getAsString());
        waitFor(() -> !textOf(borrowing).contains("您的借款已放款"));

        // Switching pages makes the other tabs load, and each then shows only its own type.
        android.support.v4.view.ViewPager tabs = messages.findViewById(R.id.vp_content);
        tabs.setCurrentItem(1);
        waitFor(() -> textOf(tabs).contains("新人专享"));
        tabs.setCurrentItem(2);
        waitFor(() -> textOf(tabs).contains("附近有新的贷款需求"));
    }
}
