/*
 * Seeds a signed-in user, a contact and a failed outgoing text in their private chat, then opens
 * the chat. It taps the failed message and checks that the text is sent once to the stub server
 * and loses its failure mark.
 */
package com.tornefen.core.component.im;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tornefen.core.R;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.im.ImTest;

import org.junit.Test;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** A message whose sending failed is sent again over the app's server when the user taps it in the chat. */
public class IConversationFragmentTest extends ImTest {

    @Test
    public void tappingAFailedMessageSendsItAgain() {
        signIn("70", "王芳", "B");
        user("71", "李雷", "B");
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, "71",
                Message.SentStatus.FAILED, TextMessage.obtain("在吗"), null);
        ConversationManager.getInstance().startPrivateChat(app(), "71");
        Activity chat = started();
        // The wait relies on the chat showing a failed message with " (!)" after its text.
        waitFor(() -> textOf(chat.findViewById(R.id.rong_content)).contains("在吗 (!)"));

        // The message list sits two levels under rong_content, as the first child of its first
        // child.
        ListView messages = (ListView) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.rong_content)).getChildAt(0)).getChildAt(0);
        int last = messages.getCount() - 1;
        messages.performItemClick(messages.getAdapter().getView(last, null, messages), last, last);

        waitFor(() -> StubServer.store().containsKey("message") && !textOf(chat.findViewById(R.id.rong_content)).contains("(!)"));
        // Exactly one stored message means the tap resent the text once, not twice.
        assertEquals(1, StubServer.store().get("message").size());
    }
}
