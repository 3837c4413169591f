package com.tornefen.core.im.plugins.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.tornefen.core.R;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.im.ImTest;
import com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A red packet that a friend sent opens from the chat. */
public class RedPacketDialogTest extends ImTest {

    /** The server hands the packet over, its details show and the chat marks it received. */
    @Test
    public void redPacketOpensFromTheChatAndShowsItsDetails() {
        // A null overTime means the server's packet carries no expiry.
        ListView messages = chatWithRedPacket(null);
        RedPacketDialog dialog = tapLast(messages);
        assertEquals("恭喜发财", textOf(dialog.getView().findViewById(R.id.tv_remark)));
        // The details screen opens only after the flip animation, so the looper is advanced past
        // it below.
        dialog.getView().findViewById(R.id.iv_open).performClick();
        for (int half = 0; half < 2; half++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250)); // each half of the card's flip takes 200 ms
        }

        // Both the server call and the screen start are asynchronous.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent details = shadowOf(app()).getNextStartedActivity();
        assertEquals(RedPacketDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is keyed by the order number stored on the server.
        assertEquals("RP-1", details.getStringExtra("ordernumber"));
        // Opening the packet must also change the chat message's own status.
        waitFor(() -> textOf(messages).contains("已领取"));
    }

    /** A packet the chat knows to be out of date can't be opened; the dialog tells when it expired. */
    @Test
    public void expiredRedPacketShowsWhenItExpired() {
        ListView messages = chatWithRedPacket(1577880000000L); // 2020-01-01 12:00 UTC
        List<Message> history = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "61");
        // The packet is the last message in the history. Its extra is set before the dialog opens,
        // so the dialog sees it.
        RongIMClient.getInstance().setMessageExtra(history.get(history.size() - 1).getMessageId(), "2", null);

        RedPacketDialog dialog = tapLast(messages);
        waitFor(() -> textOf(dialog.getView()).contains("该红包已于2020-01-01过期"));
        // For an expired packet the open button is hidden, not just disabled.
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.iv_open).getVisibility());
    }

    /** Signs in, puts a packet of a friend's on the server, and opens the chat it was sent in. */
    private static ListView chatWithRedPacket(Long overTime) {
        // The friend's id is also the conversation the message is delivered to and the chat that
        // is opened.
        signIn("60", "王芳", "B");
        user("61", "李雷", "B");
        JsonObject packet = new JsonObject();
        packet.addProperty("orderNumber", "RP-1");
        packet.addProperty("redNumber", "RP-1");
        // Gson stores a null Long as JSON null, not as a missing property.
        packet.addProperty("overTime", overTime);
        // The store's list is created on first use and shared by every add.
        StubServer.store().computeIfAbsent("redPacket", k -> new ArrayList<>()).add(packet);
        // The message's number must match the stored redNumber.
        RedPacketMessage content = RedPacketMessage.obtain("RP-1");
        content.setRemark("恭喜发财");
        RongIMClient.getInstance().deliverMessage("61", Conversation.ConversationType.PRIVATE, content);
        ConversationManager.getInstance().startPrivateChat(app(), "61");
        Activity chat = started();
        // The message list sits two levels under rong_content. A different nesting in the chat
        // layout breaks this path.
        ListView messages = (ListView) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.rong_content)).getChildAt(0)).getChildAt(0);
        waitFor(() -> messages.getCount() > 0);
        return messages;
    }

    private static RedPacketDialog tapLast(ListView messages) {
        int last = messages.getCount() - 1;
        // Building the row's view and passing it in runs the list's item-click listener as a real
        // tap would, with position and id both set to the last index.
        messages.performItemClick(messages.getAdapter().getView(last, null, messages), last, last);
        // The dialog is found by its class name used as the tag. This is null if it was never
        // shown or was shown under another tag.
        return (RedPacketDialog) ((Activity) messages.getContext()).getFragmentManager()
                .findFragmentByTag(RedPacketDialog.class.getName());
    }
}
