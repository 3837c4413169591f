/*
 * Tests the chat screens end to end: a user is signed in, others are added to the server's store,
 * and the chat kit's screens are driven by clicks and typed text. Each step that waits on the app
 * goes through waitFor, which re-checks a condition until the app's work has landed. Outcomes are
 * checked in three places: the server's store (the collections "message", "oftenUse" and "order"),
 * the chat kit's history, and the texts a user would see. The private helper chatWith opens a chat
 * and sends one text, and its callers then wait for that message to reach the store.
 */
package com.tornefen.im;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.client.ClientActivity;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.im.ui.activity.conversation.ConversationActivity;
import com.tornefen.im.ui.activity.searchhistory.SearchHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat: a typed message is sent and shows in the chat and in the conversation list, where it can be searched. */
public class ConversationTest extends ImTest {

    /** Starts a chat with another user and sends a text in it. */
    private ConversationActivity chatWith(String userId, String text) {
        // Only asks for the chat screen, and started() then takes it, so this request must come
        // before the screen is read.
        ConversationManager.getInstance().startPrivateChat(app(), userId);
        ConversationActivity chat = started();
        // The input box exists only once the chat screen has built its input area, so setting text
        // any earlier would find no view.
        waitFor(() -> chat.findViewById(R.id.rc_edit_text) != null);
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        // The send button has no id here and is found by its tag inside the input area.
        chat.findViewById(R.id.rc_extension).findViewWithTag("send").performClick();
        return chat;
    }

    @Test
    public void aTypedMessageIsSentAndShowsInTheChatAndTheList() {
        signIn("7", "李雷", "B");
        user("8", "韩梅梅", "C");
        ConversationActivity chat = chatWith("8", "晚上好");
        // Passes only when the message has reached the server and also shows in the chat, so
        // neither check can pass on its own.
        waitFor(() -> StubServer.store().containsKey("message") && textOf(chat.findViewById(R.id.rong_content)).contains("晚上好"));
        // A send that ran twice would leave two records here.
        assertEquals(1, StubServer.store().get("message").size());
        // The title shows the friend's name as seeded for user 8, not the raw id.
        assertEquals("韩梅梅", ((android.widget.TextView) chat.findViewById(R.id.title)).getText().toString());
        // Makes the friend's reply arrive as if pushed, without sending anything to the server.
        RongIMClient.getInstance().deliverMessage("8", Conversation.ConversationType.PRIVATE, TextMessage.obtain("明天见"));
        waitFor(() -> textOf(chat.findViewById(R.id.rong_content)).contains("明天见"));

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view tv on the main screen opens the conversation list.
        main.findViewById(R.id.tv).performClick();
        Activity list = started();
        // The list row shows the newest message, so the reply, not the sent text, is waited for.
        waitFor(() -> textOf(list.findViewById(R.id.conversationlist)).contains("明天见"));
        assertTrue(textOf(list.findViewById(R.id.conversationlist)).contains("韩梅梅"));
    }

    @Test
    public void theChatShowsTheFriendsNewestLoan() {
        signIn("16", "李雷", "B");
        user("17", "韩梅梅", "C");
        // Orders 501 and 502 belong to the friend and 503 to the signed-in user. The banner shows
        // 502, the friend's highest id, as 信用贷 with 12.5 shown as 12.5万元, so the user's own order
        // 503 is skipped.
        add("order", "orderId", 501, "userId", "17", "loanTypeName", "抵押贷", "loanAmount", 30);
        add("order", "orderId", 502, "userId", "17", "loanTypeName", "信用贷", "loanAmount", 12.5);
        add("order", "orderId", 503, "userId", "16", "loanTypeName", "抵押贷", "loanAmount", 80);
        ConversationManager.getInstance().startPrivateChat(app(), "17");
        ConversationActivity chat = started();
        View banner = chat.findViewById(R.id.rl_loan_notify);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("贷款类型：信用贷\n贷款金额：12.5万元", textOf(banner));
        // The banner's tag carries the order id as a BigInteger, not as an int.
        assertEquals(new BigInteger("502"), banner.getTag());
    }

    @Test
    public void theSystemConversationsAreListedUnderTheirOwnTitle() {
        signIn("12", "李雷", "B");
        // One system message and one private message, so the sub-list can be shown to hold only
        // the system one.
        RongIMClient.getInstance().deliverMessage("13", Conversation.ConversationType.SYSTEM, TextMessage.obtain("账户已认证"));
        RongIMClient.getInstance().deliverMessage("14", Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗"));
        RongIM.getInstance().startSubConversationList(app(), Conversation.ConversationType.SYSTEM);
        Activity sub = started();
        waitFor(() -> textOf(sub.findViewById(R.id.content)).contains("账户已认证"));
        assertFalse(textOf(sub.findViewById(R.id.content)).contains("在吗"));
        // The sub-list's title comes from the string im_de_actionbar_sub_system.
        assertTrue(textOf(sub.getWindow().getDecorView()).startsWith(app().getString(R.string.im_de_actionbar_sub_system)));
    }

    @Test
    public void aSystemConversationSendsABorrowerToTheBorrowersMainScreen() {
        signIn("15", "韩梅梅", "C");
        // A push notification opens the system conversation.
        app().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://" + app().getPackageName() + "/conversation/system?targetId=13&isFromPush=false"))
                .setPackage(app().getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The system conversation screen starts the next screen itself, so the test waits for that
        // request rather than for a view.
        started();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(ClientActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSearchRowFindsTheConversationsHoldingAKeyword() {
        signIn("9", "李雷", "B");
        user("10", "王芳", "C");
        user("11", "张伟", "C");
        chatWith("10", "明天签合同");
        chatWith("11", "你好");
        // Both sends must reach the server before the list is opened, or the search could miss the
        // first chat.
        waitFor(() -> StubServer.store().containsKey("message") && StubServer.store().get("message").size() == 2);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv).performClick();
        Activity conversations = started();
        // The row list is the first child of the conversationlist container.
        ListView rows = (ListView) ((android.view.ViewGroup) conversations.findViewById(R.id.conversationlist)).getChildAt(0);
        waitFor(() -> rows.getCount() > 0);
        // The first row is the search entry, and clicking it opens the search history screen.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        SearchHistoryActivity search = started();
        ((EditText) search.findViewById(R.id.et_search)).setText("合同");
        ((android.support.v7.widget.Toolbar) search.findViewById(R.id.history_title)).getMenu().performIdentifierAction(R.id.search, 0);
        // The search runs through the toolbar menu's search item, so the results list is read only
        // after that action.
        View results = search.findViewById(R.id.rc_list);
        waitFor(() -> textOf(results).contains("王芳"));
        assertFalse(textOf(results).contains("张伟"));
    }

    @Test
    public void aPhraseUpToTheSavedLengthIsCountedInBlackAndSaved() {
        signIn("18", "李雷", "B");
        user("19", "韩梅梅", "C");
        ConversationManager.getInstance().startPrivateChat(app(), "19");
        ConversationActivity chat = started();
        waitFor(() -> chat.findViewById(R.id.rc_extension) != null);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText adds to found and never clears it, so the panel button found by "+" is
        // at index 0.
        chat.findViewById(R.id.rc_extension).findViewsWithText(found, "+", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        chat.findViewById(R.id.rc_extension).findViewsWithText(found, app().getString(R.string.core_often_use), View.FIND_VIEWS_WITH_TEXT);
        // The phrase button is the view added last, after the "+" button.
        found.get(found.size() - 1).performClick();
        waitFor(() -> chat.findViewById(R.id.tv_add) != null);
        chat.findViewById(R.id.tv_add).performClick();
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        View editor = shadowOf(app()).getLatestPopupWindow().getContentView();
        // The sentence is 20 characters, so three copies make 60, within the limit of 120 that the
        // counter shows.
        String phrase = "您好，我是李雷，请问您的贷款需求是多少？".repeat(3);
        ((EditText) editor.findViewById(R.id.et_input)).setText(phrase);
        TextView count = editor.findViewById(R.id.tv_often_length);
        // The counter updates after the text changes, so the test waits for it to begin with
        // "60/".
        waitFor(() -> count.getText().toString().startsWith(phrase.length() + "/"));
        assertEquals("60/120", count.getText().toString());
        // A phrase at or below the limit is counted in the normal color.
        assertEquals(app().getResources().getColor(R.color.question_normal), count.getCurrentTextColor());
        editor.findViewById(R.id.tv_save).performClick();
        waitFor(() -> StubServer.store().containsKey("oftenUse") && StubServer.store().get("oftenUse").size() == 1);
        // The phrase is stored whole under groupContent.
        assertEquals(phrase, StubServer.store().get("oftenUse").get(0).get("groupContent").getAsString());
    }

    /** An image that can't be uploaded (its file gone, then the upload token out of reach) stays in the chat, marked failed. */
    @Test
    public void anImageThatIsNotUploadedStaysInTheChatMarkedFailed() {
        signIn("20", "李雷", "B");
        user("21", "韩梅梅", "C");
        ConversationManager.getInstance().startPrivateChat(app(), "21");
        ConversationActivity chat = started();
        waitFor(() -> chat.findViewById(R.id.rc_extension) != null);
        // Reads the history again on each call, so each wait sees the newest state.
        Supplier<List<Message>> chatHistory = () -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "21");
        // The file is never written, so the first send fails before any upload.
        Message image = Message.obtain("21", Conversation.ConversationType.PRIVATE, ImageMessage.obtain(Uri.fromFile(new File(app().getCacheDir(), "gone.jpg"))));
        RongIM.getInstance().sendMessage(image);
        waitFor(() -> chatHistory.get().size() == 1);
        // The API address now points at port 1 on loopback, where the upload token request is
        // expected to fail.
        ACache.get(app()).put("apiUrl", "http://127.0.0.1:1/api/");
        RongIM.getInstance().sendMessage(image);
        waitFor(() -> chatHistory.get().size() == 2);
        // Both attempts stay in the chat history, each marked FAILED.
        for (Message message : chatHistory.get()) assertEquals(Message.SentStatus.FAILED, message.getSentStatus());
        // Neither image reached the server as a message.
        assertFalse(StubServer.store().containsKey("message"));
    }
}
