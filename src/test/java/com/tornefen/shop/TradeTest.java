/*
 * Tests both sides' trade screens against StubServer. Each test seeds one sold order through
 * trade, opens a trade list or a details route, and acts through the details screen's buttons and
 * dialogs. It then checks either a toast or a field the server changed. The JsonObject that trade
 * returns is the very object held in the server's trade collection. So reading it sees the
 * server's updates, and changing it after seeding changes what the server serves.
 */
package com.tornefen.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 交易: the seller's and the buyer's trades of a sold order, as each of them acts on it. */
public class TradeTest extends ShopTest {

    /** A sold order: in progress (demandState 2), at the given loan state. */
    private static JsonObject trade(int loanState, int isRefund) {
        // The details routes are opened with loanDemandId 501 as a BigInteger, the lists are
        // tapped by the text "房产抵押贷", and toMobile is the number sellerCallsTheBuyer expects to be
        // dialed.
        return add("trade", "loanDemandId", 501, "userId", "8", "creator", "7", "userIdBuy", "8", "demandState", 2,
                "loanType", 1, "loanTypeStr", "房产抵押贷", "loanAmount", 50, "creditMoney", 200, "createTime",
                System.currentTimeMillis(), "successTime", System.currentTimeMillis(), "orderNumber", "T501",
                "fromMobile", "13800000007", "toMobile", "13800000008", "payType", 1, "loanState", loanState,
                "isRefund", isRefund, "refundStatus", 0);
    }

    @Test
    public void sellerClosesATradeInProgress() {
        JsonObject trade = trade(5, 0);
        Activity manager = open("/shop/tradeManager");
        tap(manager, "房产抵押贷");
        Activity details = next();
        waitFor(() -> shown(details).contains("交易进行中"));
        click(details, R.id.tv_action_close);
        tap(details, "确认关闭");
        // The close shows on the server as demandState going from 2 to 5.
        waitFor(() -> "5".equals(trade.get("demandState").getAsString()));
    }

    @Test
    public void closedTabListsOnlyTheClosedTrades() {
        trade(5, 0);
        JsonObject closed = trade(5, 0);
        // These changes act on the stored record after add, which gives a second order, 502, that
        // is closed and has another title.
        closed.addProperty("loanDemandId", 502);
        closed.addProperty("demandState", 5);
        closed.addProperty("loanTypeStr", "信用贷");
        FragmentActivity manager = open("/shop/tradeManager");
        tap(manager, "已关闭");
        Fragment closedTab = null;
        for (Fragment tab : manager.getSupportFragmentManager().getFragments())
            if (tab.getArguments() != null && tab.getArguments().getInt("status") == 5) closedTab = tab;
        View list = closedTab.getView();
        waitFor(() -> textOf(list).contains("信用贷"));
        assertFalse(textOf(list).contains("房产抵押贷"));
    }

    @Test
    public void buyerReportsTheContactSuccessful() {
        JsonObject trade = trade(0, 0);
        Activity manager = open("/shop/buyTradeManager");
        tap(manager, "房产抵押贷");
        Activity details = next();
        waitFor(() -> shown(details).contains("交易进行中"));
        click(details, R.id.tv_get_successful);
        tap(details, "确认");
        // The buyer's report moves loanState from 0 to 5.
        waitFor(() -> "5".equals(trade.get("loanState").getAsString()));
    }

    @Test
    public void buyerAsksForAPriceRefundAndComments() {
        JsonObject trade = trade(1, 0);
        Activity details = open("/shop/buyTradeDetails", BigInteger.valueOf(501));
        waitFor(() -> shown(details).contains("申请退差价"));
        click(details, R.id.tv_action_spread);
        Activity apply = next();
        click(apply, R.id.tv_submit);
        toast("输入退款金额格式不对");
        // TradeDTO.isRefund is whole: a fraction is refused, and the trade lists go on reading.
        type(apply, R.id.et_money, "12.5");
        click(apply, R.id.tv_submit);
        toast("退差价金额须为整数");
        // The refused fraction leaves the server record unchanged.
        assertEquals("0", trade.get("isRefund").getAsString());
        type(apply, R.id.et_money, "30");
        click(apply, R.id.tv_submit);
        waitFor(() -> trade.has("isRefund") && "30".equals(trade.get("isRefund").getAsString()));
        // The details screen opened earlier must update by itself to offer cancelling the refund.
        waitFor(() -> shown(details).contains("取消退差价"));

        click(details, R.id.tv_action_evaluation);
        tap(details, "服务好");
        tap(details, "提交");
        waitFor(() -> !records("comment").isEmpty() && records("comment").get(0).has("evaluateLabel"));
        assertEquals("服务好", records("comment").get(0).get("evaluateLabel").getAsString());
        // The refund of 30 is now stored, and the seller's list must still load and show the
        // order.
        Activity manager = open("/shop/tradeManager");
        waitFor(() -> shown(manager).contains("房产抵押贷"));
    }

    @Test
    public void sellerAgreesToARefund() {
        JsonObject trade = trade(1, 30);
        Activity details = open("/shop/tradeDetails", BigInteger.valueOf(501));
        waitFor(() -> shown(details).contains("处理退款"));
        click(details, R.id.tv_action_deal);
        Activity refund = next();
        // textOf ends each text with a newline, so the label and the amount are two adjacent
        // TextViews.
        assertTrue(shown(refund).contains("退款金额\n￥30"));
        click(refund, R.id.tv_agree);
        toast("退款成功");
        // Agreeing moves refundStatus from 0 to 1.
        assertEquals("1", trade.get("refundStatus").getAsString());
    }

    @Test
    public void credentialsAskForTheMonthlyRate() {
        trade(5, 0);
        Activity credentials = open("/shop/lookCredentials", BigInteger.valueOf(501));
        waitFor(() -> shown(credentials).contains("提交放款信息"));
        menu(credentials, R.id.submit);
        // With every field empty, the submit is refused first on the monthly rate.
        toast("月利率格式不对");
    }

    /**
     * Opens the seller's list and taps the seeded order; the activity that tap started is
     * returned.
     */
    private static Activity sellersTrade() {
        Activity manager = open("/shop/tradeManager");
        tap(manager, "房产抵押贷");
        return next();
    }

    @Test
    public void sellerConfirmsAFailedLoanAndTheCreditMoneyGoesBack() {
        JsonObject trade = trade(2, 0);
        Activity details = sellersTrade();
        waitFor(() -> shown(details).contains("放款失败"));
        click(details, R.id.tv_action_confirm);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Clicks the TextView that was found, not a clickable ancestor as tap would, so that view
        // itself must handle the click.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认放款失败").performClick();
        toast("放款失败");
        assertEquals("1", trade.get("refundStatus").getAsString());
    }

    @Test
    public void sellerDeletesAClosedTrade() {
        // The trade is closed before any screen opens, so the details show it as closed.
        trade(5, 0).addProperty("demandState", 5);
        Activity details = sellersTrade();
        waitFor(() -> shown(details).contains("交易关闭"));
        click(details, R.id.tv_action_delete);
        tap(details, "确认");
        toast("删除成功");
        assertTrue(records("trade").isEmpty());
    }

    @Test
    public void sellerCallsTheBuyer() {
        trade(5, 0);
        Activity details = sellersTrade();
        waitFor(() -> shown(details).contains("交易进行中"));
        // Granted before the tap, so a CALL_PHONE check made by the app passes.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details, R.id.tv_action_call);
        tap(details, "呼叫");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000008", call.getDataString());
    }
}
