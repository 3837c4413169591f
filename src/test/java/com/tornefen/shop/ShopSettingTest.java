/*
 * Checks the shop settings screen and the shop main page against StubServer, with user 7 signed in
 * by ShopTest. The first test fills the loan ranges and sees a submit refused for want of a
 * service area. It then confirms the area popup and finds the saved shop record. The other two
 * open the main page, once with no shop and once with a shop and one loan demand.
 */
package com.tornefen.shop;

import android.app.Activity;
import android.view.View;

import com.tornefen.shop.ui.activity.tinyshopsetting.TinyShopSettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 店铺设置: the shop's service area and loan ranges. */
public class ShopSettingTest extends ShopTest {

    @Test
    public void settingsAskForTheAreaThenSaveTheShop() {
        Activity screen = open("/shop/tinyshopsetting");
        // No shop record is seeded, so opening the settings screen must show this toast at once.
        toast("请先设置店铺");
        type(screen, R.id.et_money_min, "1");
        type(screen, R.id.et_money_max, "50");
        type(screen, R.id.et_limit_min, "0.5");
        type(screen, R.id.et_limit_max, "1.2");
        type(screen, R.id.et_time_min, "3");
        type(screen, R.id.et_time_max, "7");
        menu(screen, R.id.submit);
        toast("请输入服务区域");

        click(screen, R.id.tv_area);
        tapInPopup("确定");
        menu(screen, R.id.submit);
        waitFor(() -> !records("shop").isEmpty() && records("shop").get(0).has("maxLoanMoney"));
        assertEquals("50", records("shop").get(0).get("maxLoanMoney").getAsString());
        // "7" is the userId that ShopTest.signIn gives the signed-in user.
        assertEquals("7", records("shop").get(0).get("userId").getAsString());
    }

    @Test
    public void shopPageWithoutAShopOpensTheSettings() {
        open("/shop/main");
        // peek leaves the intent queued, so getNextStartedActivity below can still read it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(TinyShopSettingActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopPageAsksAnUnverifiedUserToVerify() {
        add("shop", "shopId", 3, "userId", "7");
        add("loanDemand", "loanDemandId", 40, "realname", "张三");
        Activity main = open("/shop/main");
        waitFor(() -> shown(main).contains("完成实名认证就能查看哦"));
        assertEquals(View.GONE, main.findViewById(R.id.recyclerView).getVisibility());
    }
}
