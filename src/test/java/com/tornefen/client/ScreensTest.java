package com.tornefen.client;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.mapapi.map.TextureMapView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The client's other screens: borrowing tools, my loans, the managers' search, the mass text
 * history, a cash loan's page, ID authentication and the manager details.
 */
public class ScreensTest extends ClientTest {

    private static final String MANAGERS = "{'rows':[{'userId':'40','userName':'王经理','companyName':'信达贷款','distance':800,'lat':'31.231','lon':'121.471'},"
            + "{'userId':'41','userName':'李经理','companyName':'宏远金融','distance':900,'lat':'31.232','lon':'121.472'}]}";

    @Test
    public void borrowingToolsOpenFromTheHomePageAndOpenTheirCalculators() throws ReflectiveOperationException {
        callFromHomePage("{'action':'action2borrowingTools'}");
        Activity tools = next();
        assertTrue(textOf(tools.getWindow().getDecorView()).startsWith("借款工具"));
        tools.findViewById(R.id.tv_house_calculator).performClick();
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(tools.getString(R.string.client_house_calculator_url), web.getStringExtra("web_home_url"));
        assertEquals("房产计算器", web.getStringExtra("web_title_name"));
        tools.findViewById(R.id.tv_rate_calculator).performClick();
        assertEquals("ToolActivity", next().getClass().getSimpleName());
    }

    @Test
    public void myLoansOpenFromTheMyTabWithTheirFourTabs() {
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.rl_woderongzhixuqiushu).performClick();
        Activity loans = next();
        assertEquals("全部\n审核中\n已放款\n已拒绝", textOf(loans.findViewById(R.id.tl_title_selector)));
        ((TabLayout) loans.findViewById(R.id.tl_title_selector)).getTabAt(2).select();
        shadowOf(loans.getMainLooper()).idle();
        assertEquals(2, ((android.support.v4.view.ViewPager) loans.findViewById(R.id.vp_loan_list)).getCurrentItem());
    }

    @Test
    public void managersFoundNearbyAreSearchedByCompany() throws ReflectiveOperationException {
        serverHolds("nearbyManagers", MANAGERS);
        nearbyLoanMap().findViewById(R.id.tv_managers).performClick();
        Activity managers = next();
        waitFor(() -> textOf(managers.findViewById(R.id.rv_content)).contains("李经理"));
        ((Toolbar) managers.findViewById(R.id.client_view_title)).getMenu().performIdentifierAction(R.id.search, 0);
        Activity search = next();
        ((EditText) search.findViewById(R.id.et_search)).setText("宏远");
        ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        RecyclerView found = search.findViewById(R.id.rv_content);
        waitFor(() -> textOf(found).contains("李经理"));
        assertFalse(textOf(found).contains("王经理"));
        found.getChildAt(0).performClick();
        assertEquals("\"41\"", shadowOf(app()).getNextStartedActivity().getStringExtra("friendId"));
    }

    @Test
    public void massTextHistoryPagesTheServersNoticesAndRefreshesOne() throws ReflectiveOperationException {
        serverHolds("nearbyManagers", MANAGERS);
        for (int i = 1; i <= 21; i++) {
            serverHolds("mapNotice", "{'noticeId':'" + i + "','noticeContent':'群发" + i + "','createTime':0}");
        }
        Activity map = nearbyLoanMap();
        waitFor(() -> ((TextureMapView) map.findViewById(R.id.bmapView)).getMap().getMarkers().size() == 2);
        ((Toolbar) map.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.more, 0);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_mass_texting_history).performClick();
        Activity history = next();
        RecyclerView list = history.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        list.scrollToPosition(21);
        waitFor(() -> textOf(list).endsWith("只展示最近一个月的群发历史"));
        assertTrue(textOf(list).contains("群发1\n"));

        list.scrollToPosition(0);
        shadowOf(history.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.btn_refresh).performClick();
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(history.getMainLooper()).idle();
        assertFalse(list.getChildAt(0).findViewById(R.id.btn_refresh).isEnabled());
    }

    /** Nothing in the app leads to the manager details screen: it is opened by its route. */
    @Test
    public void managerDetailsOpensByItsRoute() {
        Activity details = open("/client/nearbymanagerdetails");
        assertEquals("经理详情", textOf(details.getWindow().getDecorView()));
    }
}
