/*
 * Covers a transfer from the recipient's side. The first test seeds a transfer from user 58 to the
 * signed-in user 57, opens its details and taps the receive button. It waits for the record's
 * state to become 1 and for the screen text to change, and a second details screen opened
 * afterwards must show the same. The second test delivers a transfer message without an amount
 * into a private chat and checks that the chat shows it.
 */
package com.tornefen.im;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.im.plugins.transferaccount.TransferAccountMessage;

import org.junit.Test;

import java.util.ArrayList;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** A transfer put in by its recipient is received on the server, and its details show it so. */
public class ReceiveTest extends ImTest {

    /**
     * Opens the transfer details through the router, with the order number and the sender as
     * target, and takes the activity that was started.
     */
    private static Activity details(String number, String from) {
        ARouter.getInstance().build("/im/TransferAccountDetails").withString("ordernumber", number)
                .withString("target_id", from).navigation();
        return started();
    }

    @Test
    public void aTransferPutInIsReceivedAndShownAsReceived() {
        signIn("57", "李雷", "B");
        user("58", "赵敏", "C");
        JsonObject transfer = new JsonObject();
        transfer.addProperty("redNumber", "T1");
        transfer.addProperty("sender", "58");
        transfer.addProperty("recipient", "57");
        transfer.addProperty("amount", 8.88);
        transfer.addProperty("redState", 0);
        transfer.addProperty("redType", 2);
        transfer.addProperty("createTime", System.currentTimeMillis());
        StubServer.store().computeIfAbsent("redPacket", k -> new ArrayList<>()).add(transfer);
        Activity waiting = details("T1", "58");
        View putIn = waiting.findViewById(R.id.btn_putin);
        waitFor(() -> putIn.getVisibility() == View.VISIBLE);
        putIn.performClick();
        // The seeded object itself is polled, so this passes once the server sets redState to 1 on
        // the stored record.
        waitFor(() -> transfer.get("redState").getAsInt() == 1);
        waitFor(() -> textOf(waiting.findViewById(R.id.tv_state_dec)).equals("已收钱"));
        // A new details screen loads the state again, which shows the change was stored and not
        // only displayed.
        Activity received = details("T1", "58");
        waitFor(() -> textOf(received.findViewById(R.id.tv_state_dec)).equals("已收钱"));
        assertEquals(1, transfer.get("redState").getAsInt());
    }

    /** A friend's transfer shows in the chat, also one whose message carries no amount. */
    @Test
    public void aTransferWithoutAnAmountShowsInTheChat() {
        signIn("59", "李雷", "B");
        user("60", "赵敏", "C");
        // The message goes into the local chat client as if sent by user 60, before the chat is
        // opened.
        RongIMClient.getInstance().deliverMessage("60", Conversation.ConversationType.PRIVATE, TransferAccountMessage.obtain("T2"));
        ConversationManager.getInstance().startPrivateChat(app(), "60");
        Activity chat = started();
        waitFor(() -> textOf(chat.findViewById(R.id.rong_content)).contains("转账"));
    }
}
