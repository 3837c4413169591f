/*
 * Robolectric tests of the client's secondary screens. They seed StubServer rows with serverHolds,
 * reach each screen through the home page, the bottom bar, the nearby map or a route, and check
 * text, started intents and the rows written back. Two tests stop the server and restart it on the
 * same port inside a finally block, so later tests still reach it. pick and managersNearby are
 * shared setup for the ID card and map tests.
 */
package com.tornefen.client;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.google.gson.Gson;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.view.x5web.X5WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The client's other screens: borrowing tools, my loans, the managers' search, a message to them
 * and the mass text history, a cash loan's page, ID authentication and the manager details.
 */
public class ScreensTest extends ClientTest {

    /** Two managers whose last reported places are near the device's fix. */
    private static void managersNearby() {
        // Each manager is a type "B" user paired with a location row of the same userId; the two
        // positions differ by 0.001 in each coordinate.
        serverHolds("user", "{'userId':'40','userName':'王经理','userType':'B','companyName':'信达贷款'}");
        serverHolds("location", "{'userId':'40','lat':'31.231','lon':'121.471'}");
        serverHolds("user", "{'userId':'41','userName':'李经理','userType':'B','companyName':'宏远金融'}");
        serverHolds("location", "{'userId':'41','lat':'31.232','lon':'121.472'}");
    }

    @Test
    public void borrowingToolsOpenFromTheHomePageAndOpenTheirCalculators() throws ReflectiveOperationException {
        // The home page's script action "action2borrowingTools" must open the tools screen.
        callFromHomePage("{'action':'action2borrowingTools'}");
        Activity tools = next();
        assertTrue(textOf(tools.getWindow().getDecorView()).startsWith("借款工具"));
        tools.findViewById(R.id.tv_house_calculator).performClick();
        Intent web = shadowOf(app()).getNextStartedActivity();
        // The house calculator opens a web page whose address and title come from the intent
        // extras.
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
        // The tab labels are read as one newline-joined text, in order.
        assertEquals("全部\n审核中\n已放款\n已拒绝", textOf(loans.findViewById(R.id.tl_title_selector)));
        ((TabLayout) loans.findViewById(R.id.tl_title_selector)).getTabAt(2).select();
        shadowOf(loans.getMainLooper()).idle();
        // Selecting tab 2 must move the pager to page 2.
        assertEquals(2, ((android.support.v4.view.ViewPager) loans.findViewById(R.id.vp_loan_list)).getCurrentItem());
    }

    @Test
    public void managersFoundNearbyAreSearchedByCompany() throws ReflectiveOperationException {
        managersNearby();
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
        // The extra holds the userId with JSON quotes around it, "\"41\"", not the bare 41.
        assertEquals("\"41\"", shadowOf(app()).getNextStartedActivity().getStringExtra("friendId"));
    }

    @Test
    public void managersPulledToRefreshWhileTheServerCannotBeReachedStopTheSpinner() throws ReflectiveOperationException, IOException {
        managersNearby();
        nearbyLoanMap().findViewById(R.id.tv_managers).performClick();
        Activity managers = next();
        waitFor(() -> textOf(managers.findViewById(R.id.rv_content)).contains("李经理"));
        SwipeRefreshLayout pull = managers.findViewById(R.id.srlRoot);
        int port = StubServer.start(0);
        StubServer.stop();
        try {
            // With the server stopped, the spinner must first show, then stop once the request
            // fails, with the toast saying the server cannot be reached.
            pullToRefresh(pull);
            assertTrue(pull.isRefreshing());
            waitFor(() -> !pull.isRefreshing());
            assertEquals("无法连接服务器", ShadowToast.getTextOfLatestToast());
        } finally {
            StubServer.start(port);
        }
    }

    @Test
    public void messageSentFromTheMapShowsInTheMassTextHistoryWithItsPagesAndRefresh() throws ReflectiveOperationException {
        managersNearby();
        for (int i = 1; i <= 20; i++) {
            // Twenty stored notices plus the sent message give the history more rows than its
            // first page.
            serverHolds("mapNotice", "{'noticeId':'" + i + "','noticeContent':'群发" + i + "','createTime':0}");
        }
        Activity map = nearbyLoanMap();
        // Sending waits until both managers' markers are on the map.
        waitFor(() -> ((TextureMapView) map.findViewById(R.id.bmapView)).getMap().getMarkers().size() == 2);
        ((EditText) map.findViewById(R.id.et_message)).setText("求一笔十万元的贷款");
        map.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((Toolbar) map.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.more, 0);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_mass_texting_history).performClick();
        Activity history = next();
        RecyclerView list = history.findViewById(R.id.rv_content);
        // The first page, then the next one once the list's end shows.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // The history's end footer shows only after the last page has loaded.
            return textOf(list).endsWith("只展示最近一个月的群发历史");
        });
        // The trailing newline keeps "群发1" from matching "群发10" through "群发19".
        assertTrue(textOf(list).contains("群发1\n"));

        list.scrollToPosition(0);
        shadowOf(history.getMainLooper()).idle();
        // The message just sent must head the list.
        assertTrue(textOf(list).startsWith("求一笔十万元的贷款"));
        list.getChildAt(0).findViewById(R.id.btn_refresh).performClick();
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(history.getMainLooper()).idle();
        // After a successful refresh, that row's refresh button must be disabled.
        assertFalse(list.getChildAt(0).findViewById(R.id.btn_refresh).isEnabled());
    }

    @Test
    public void cashLoanRowOpensItsPageAndItsLoanLink() {
        serverHolds("cashLoan", "{'cachLoansId':31,'cachLoansName':'速贷通','cachLoansDetailUrl':'http://127.0.0.1:1/h5/loan/31',"
                + "'shareLink':'http://127.0.0.1:1/h5/apply/31'}");
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.rl_cash_loan).performClick();
        RecyclerView list = next().findViewById(R.id.rv_content);
        waitFor(() -> textOf(list).contains("速贷通"));
        list.getChildAt(0).performClick();
        Activity page = next();
        // The web view loads the row's detail address, and the share button opens its share link
        // under the "我要借款" title.
        assertEquals("http://127.0.0.1:1/h5/loan/31", ((X5WebView) page.findViewById(R.id.x5_content)).getUrl());
        assertTrue(textOf(page.getWindow().getDecorView()).startsWith("现金详情\n我要借款"));
        page.findViewById(R.id.tv_share).performClick();
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals("http://127.0.0.1:1/h5/apply/31", web.getStringExtra("web_home_url"));
        assertEquals("我要借款", web.getStringExtra("web_title_name"));
    }

    @Test
    public void idCardSidesAreCheckedThenUploadedForReview() throws IOException {
        // The user is stored locally in state INIT, converted by Gson from the user JSON, before
        // the screen reads it.
        user.addProperty("authStatus", "INIT");
        CoreApplication.getAppComponent().daoSession().getUserDao().insertOrReplace(new Gson().fromJson(user, User.class));
        File camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        camera.mkdirs();
        // Both sides are written as 8 × 8 PNGs to DCIM so that pick can find them by file name.
        for (String side : new String[]{"front.png", "back.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(camera, side))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.rl_authentication).performClick();
        Activity auth = next();
        View submit = auth.findViewById(R.id.tv_submit);
        // Submitting waits until the button turns colorPrimary, the sign that the screen has
        // finished setting up.
        waitFor(() -> submit.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) submit.getBackground()).getColor() == auth.getResources().getColor(R.color.colorPrimary));
        submit.performClick();
        // Tapping with no pictures must ask for pictures to be uploaded.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // The back alone is not enough while no front is stored.
        pick(auth, R.id.ll_back, "back.png");
        // Clearing the toasts keeps the next wait from passing on the earlier toast.
        ShadowToast.reset();
        waitFor(() -> {
            submit.performClick();
            return "请上传图片".equals(ShadowToast.getTextOfLatestToast());
        });
        pick(auth, R.id.ll_front, "front.png");
        // The submit button takes one tap in two seconds: tap until one is taken.
        waitFor(() -> {
            submit.performClick();
            return auth.isFinishing();
        });
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("AUTHING", user.get("authStatus").getAsString());
        // Two addresses joined by a comma, one per side.
        assertEquals(2, user.get("idCardImgs").getAsString().split(",").length);
        // 我的 keeps the user that the upload posts, and shows it again from its own store.
        TextView status = main.findViewById(R.id.tv_auth_status);
        // The mine tab must show the under-review status ("审核中") that the upload posted.
        waitFor(() -> "审核中".contentEquals(status.getText()));
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0).performClick();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        // A wait that passes at once still lets waitFor run its pass once, after the tab switches.
        waitFor(() -> true);
        assertEquals("审核中", status.getText().toString());

        main.findViewById(R.id.rl_authentication).performClick();
        Activity again = next();
        // Opened again, the screen must show the stored back image and hide the front tip.
        waitFor(() -> again.findViewById(R.id.iv_id_backpage).isShown() && !again.findViewById(R.id.tv_front_tips).isShown());
    }

    private static void pick(Activity screen, int side, String picture) {
        screen.findViewById(side).performClick();
        shadowOf(screen.getMainLooper()).idle();
        AlertDialog pictures = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog item whose label equals the file name is clicked. indexOf gives -1 when no
        // such item exists.
        shadowOf(pictures).clickOnItem(Arrays.asList(shadowOf(pictures).getItems()).indexOf(picture));
    }

    /** Nothing in the app leads to the manager details screen: it is opened by its route. */
    @Test
    public void managerDetailsOpensByItsRoute() {
        Activity details = open("/client/nearbymanagerdetails");
        // The screen's text must begin with its title and the company label.
        assertTrue(textOf(details.getWindow().getDecorView()).startsWith("经理详情\n所属公司"));
    }
}
