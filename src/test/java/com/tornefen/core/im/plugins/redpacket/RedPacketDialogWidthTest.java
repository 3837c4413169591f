/*
 * Delivers a red packet message with a long remark into a private chat and taps it to open
 * RedPacketDialog. It then compares the remark's measured text width with the room that its
 * TextView leaves inside the padding.
 */
package com.tornefen.core.im.plugins.redpacket;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tornefen.core.R;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.im.ImTest;

import org.junit.Test;

import java.util.ArrayList;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/** The red packet dialog is wide enough to show its remark on one line. */
public class RedPacketDialogWidthTest extends ImTest {

    @Test
    public void theRemarkShowsWhole() {
        signIn("62", "王芳", "B");
        user("63", "李雷", "B");
        JsonObject packet = new JsonObject();
        packet.addProperty("redNumber", "RP-2");
        // The stored packet carries the message's number RP-2, so the server holds a record that
        // matches the chat message.
        StubServer.store().computeIfAbsent("redPacket", k -> new ArrayList<>()).add(packet);
        RedPacketMessage content = RedPacketMessage.obtain("RP-2");
        content.setRemark("恭喜发财，大吉大利！");
        RongIMClient.getInstance().deliverMessage("63", Conversation.ConversationType.PRIVATE, content);
        ConversationManager.getInstance().startPrivateChat(app(), "63");
        Activity chat = started();
        ListView messages = (ListView) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.rong_content)).getChildAt(0)).getChildAt(0);
        waitFor(() -> messages.getCount() > 0);
        int last = messages.getCount() - 1;
        messages.performItemClick(messages.getAdapter().getView(last, null, messages), last, last);
        RedPacketDialog dialog = (RedPacketDialog) chat.getFragmentManager().findFragmentByTag(RedPacketDialog.class.getName());
        TextView remark = dialog.getView().findViewById(R.id.tv_remark);
        // Width stays zero until layout has run, so the check waits for a measured TextView.
        waitFor(() -> remark.getWidth() > 0);
        // measureText gives the single-line pixel width using the view's paint. That width must
        // fit within the view's width minus its total left and right padding, or the remark would
        // wrap or be cut.
        assertTrue(remark.getPaint().measureText("恭喜发财，大吉大利！")
                <= remark.getWidth() - remark.getTotalPaddingLeft() - remark.getTotalPaddingRight());
    }
}
