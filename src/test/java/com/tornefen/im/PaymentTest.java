/*
 * Drives the red packet and transfer screens of a private chat and checks what they show. putIn
 * opens a chat with a second user, picks a plugin from the extension panel, enters 10 and taps
 * until the payment choice popup shows. The payment tests then choose Alipay or the balance,
 * assert the toast, and check that no message record reached the store. The other tests check the
 * red packet's amount limit and the details screens, which read records seeded into the store's
 * redPacket list.
 */
package com.tornefen.im;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tornefen.core.im.ConversationManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Red packets and transfers are paid through Alipay, whose stand-in answers unpaid: the screens
 * reach it and show the refusal. Their details show what the server holds.
 */
public class PaymentTest extends ImTest {

    /** Opens a plugin of the chat with another user, types an amount and puts it in; answers the payment choice. */
    private static View putIn(int plugin) {
        signIn("51", "李雷", "B");
        user("52", "赵敏", "C");
        ConversationManager.getInstance().startPrivateChat(app(), "52");
        Activity chat = started();
        // click() searches inside the extension view, so that view must exist before the panel is
        // opened.
        waitFor(() -> chat.findViewById(R.id.rc_extension) != null);
        click(chat, "+");
        click(chat, app().getString(plugin));
        Activity pay = started();
        EditText money = pay.findViewById(R.id.et_money);
        View putIn = pay.findViewById(R.id.btn_putin);
        money.setText("10");
        // The button becomes enabled only after the amount is entered.
        waitFor(putIn::isEnabled);
        // The button takes one tap in two seconds: tap until the payment choice shows.
        waitFor(() -> {
            // Checks before tapping: a tap that lands within the two-second window is ignored, so
            // the loop keeps tapping until the popup is showing.
            if (shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing()) return true;
            putIn.performClick();
            return false;
        });
        // The latest popup is the payment choice, and its content view holds the buttons for the
        // payment methods.
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** Pays with Alipay, whose stand-in answers unpaid; answers the toast shown. */
    private static String payByAlipay(int plugin) {
        putIn(plugin).findViewById(R.id.tv_bottom_ali).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // No message record means the refused payment sent nothing into the chat.
        assertNull(StubServer.store().get("message"));
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views by their shown text, only inside the extension panel, and taps the first
        // match. An empty result makes get(0) throw IndexOutOfBoundsException.
        activity.findViewById(R.id.rc_extension).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void aRedPacketPaidWithAlipayIsRefused() {
        assertEquals("支付失败", payByAlipay(R.string.core_red_packect));
    }

    @Test
    public void aRedPacketPaidFromTheEmptyBalanceIsRefused() {
        View payWay = putIn(R.string.core_red_packect);
        // Choosing the balance row and then its button opens the password popup, which takes the
        // place of the choice as the latest popup.
        payWay.findViewById(R.id.rl_pay_customer).performClick();
        payWay.findViewById(R.id.tv_bottom_customer).performClick();
        // Waits until the latest popup is the one that holds the password field.
        waitFor(() -> shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.et_pay_pwd) != null);
        View password = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) password.findViewById(R.id.et_pay_pwd)).setText("123456");
        password.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.store().get("message"));
    }

    @Test
    public void aRedPacketTakesOnlyAnAmountUpToItsLimit() {
        signIn("53", "李雷", "B");
        user("54", "赵敏", "C");
        ARouter.getInstance().build("/im/SendSingleEnvelopes").withString("target_id", "54").navigation();
        Activity pay = started();
        EditText money = pay.findViewById(R.id.et_money);
        View putIn = pay.findViewById(R.id.btn_putin);
        // At 300 the warning shows and the button stays disabled; 200 enables it, and an empty
        // field disables it again.
        money.setText("300");
        waitFor(() -> pay.findViewById(R.id.tv_warrning).getVisibility() == View.VISIBLE);
        assertFalse(putIn.isEnabled());
        money.setText("200");
        waitFor(putIn::isEnabled);
        money.setText("");
        waitFor(() -> !putIn.isEnabled());
    }

    @Test
    public void aTransferPaidWithAlipayIsRefused() {
        assertEquals("支付失败", payByAlipay(R.string.core_transfer_account));
    }

    /**
     * Adds a record with a fixed amount of 8.88 and a fixed blessing. The tests below use type 1
     * for a red packet and type 2 for a transfer, and state 0, which the screens show as waiting.
     */
    private static void redPacket(String number, String sender, String recipient, int state, int type) {
        JsonObject red = new JsonObject();
        red.addProperty("redNumber", number);
        red.addProperty("sender", sender);
        red.addProperty("recipient", recipient);
        red.addProperty("amount", 8.88);
        red.addProperty("redBlessingWords", "恭喜发财");
        red.addProperty("redState", state);
        red.addProperty("redType", type);
        red.addProperty("createTime", System.currentTimeMillis());
        StubServer.store().computeIfAbsent("redPacket", k -> new ArrayList<>()).add(red);
    }

    @Test
    public void theRedPacketDetailsShowItsAmountBlessingAndState() {
        signIn("55", "李雷", "B");
        user("56", "赵敏", "C");
        redPacket("R1", "55", "56", 0, 1);
        ARouter.getInstance().build("/im/RedPacketDetails").withString("ordernumber", "R1").navigation();
        Activity details = started();
        waitFor(() -> textOf(details.findViewById(R.id.tv_money_dec)).contains("等待对方领取"));
        // The whole text must match: the amount and the state are joined by a full-width comma.
        assertEquals("红包金额8.88元，等待对方领取", textOf(details.findViewById(R.id.tv_money_dec)));
        assertEquals("恭喜发财", textOf(details.findViewById(R.id.tv_remark)));
    }

    @Test
    public void theTransferDetailsShowItsAmountAndState() {
        signIn("57", "李雷", "B");
        user("58", "赵敏", "C");
        // Here the other user sent the transfer to the signed-in user, so the details show the
        // receive button.
        redPacket("T1", "58", "57", 0, 2);
        ARouter.getInstance().build("/im/TransferAccountDetails").withString("ordernumber", "T1")
                .withString("target_id", "58").navigation();
        Activity details = started();
        waitFor(() -> textOf(details.findViewById(R.id.tv_state_dec)).contains("待确认收款"));
        assertTrue(textOf(details.findViewById(R.id.tv_amount)).contains("8.88"));
        assertTrue(details.findViewById(R.id.btn_putin).getVisibility() == View.VISIBLE);
    }
}
