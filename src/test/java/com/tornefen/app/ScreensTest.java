/*
 * Walks through screens reached by taps from the mine tab, the settings, the home page's script
 * bridge and the loan details. Each test seeds server rows first, then checks both what the
 * screens show and what the server records afterwards. loanDetails drives homePage, which calls
 * the main WebView's Android bridge method jsCallByData by reflection with an action JSON, and
 * order seeds the record that the details screen reads. clickNext, submit and popupList act on the
 * UI and drain the main looper, so the next lookup sees the result. first and clickText search the
 * view tree depth first.
 */
package com.tornefen.app;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornefen.app.ui.activity.fixpwd.FixPwdActivity;
import com.tornefen.app.ui.activity.helpdetails.HelpDetailsActivity;
import com.tornefen.app.ui.fragment.diy.DIYFragment;
import com.tornefen.auth.ui.activity.verifycode.VerifyCodeActivity;
import com.tornefen.crm.ui.activity.createorder.CreateOrderActivity;
import com.tornefen.im.ui.activity.conversation.ConversationActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens reached from the mine tab, the settings, the home page's script bridge and the loan
 * details; /app/orderhistory and /app/personalinfo, which nothing in the app opens, by their routes.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class ScreensTest extends AppModuleTest {

    @Test
    public void serviceCenterShowsTheServersHelpAndOpensATheme() {
        // One help theme and one question are seeded, and both must appear before their lists are
        // tapped.
        add("help", "helpId", "9", "helpSubject", "抢单指南", "helpType", "1");
        add("helpQuestion", "questionTitle", "如何抢单", "questionAnswer", "点抢单按钮");
        MainActivity main = signIn();
        mineTab(main);
        click(main, "rl_service_center");
        Activity center = next();
        waitFor(() -> shown(center).contains("抢单指南") && shown(center).contains("如何抢单"));
        row((RecyclerView) view(center, "rv_question_menu"), 0).performClick();
        Activity help = next();
        assertTrue(help instanceof HelpDetailsActivity);
        assertTrue(shown(help).contains("抢单指南"));
        // CALL_PHONE is granted so that confirming the dial dialog starts an activity instead of
        // asking for the permission.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(center, "tv_dianhua");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dial intent starts after the dialog's positive button is tapped. peek waits without
        // consuming it, so the next line can read its tel: data.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("tel:4005550100", shadowOf(app()).getNextStartedActivity().getDataString());
        // Online chat must start the conversation screen. The peek below leaves that activity for
        // next() to return.
        click(center, "tv_online_chat");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(next() instanceof ConversationActivity);
    }

    @Test
    public void accountSaveFromTheSettingsOpensThePasswordScreens() {
        MainActivity main = signIn();
        mineTab(main);
        click(main, "rl_settings");
        // clickNext returns each newly started screen. account stays the screen both password
        // entries are tapped from, so each of them must open a new activity on top of it.
        Activity account = clickNext(next(), "rl_account");
        assertTrue(clickNext(account, "rl_reset_pwd") instanceof FixPwdActivity);
        assertTrue(clickNext(account, "rl_set_pay_pwd") instanceof VerifyCodeActivity);
    }

    @Test
    public void loanFailedRefusesALongReasonThenEndsTheOrder() throws Exception {
        // The test opens status 1 with order_from 3, the combination it uses to reach the failure
        // button.
        JsonObject order = order(1);
        Activity details = loanDetails(signIn(), order, 3);
        Activity failed = clickNext(details, "btn_couple_back_falied");
        // Each of 301 null chars is replaced, giving a 301-character reason, one past 300, which
        // is refused with the length toast.
        type(failed, "et_input", new String(new char[301]).replace('\0', '长'));
        submit(failed);
        assertEquals("输入长度不正确", ShadowToast.getTextOfLatestToast());
        type(failed, "et_input", "征信不符");
        submit(failed);
        // A valid reason ends the order: the server sets orderStatus to "4" and stores the reason.
        waitFor(() -> holds(order, "orderStatus", "4"));
        assertEquals("征信不符", order.get("loanFailedReason").getAsString());
    }

    @Test
    public void loanBackShowsTheLoanAndSavesTheRemark() throws Exception {
        // The confirmed values feed the feedback screen. 12.5 shows as "12.50万元" beside the term
        // 24, 0.845 rounds to "0.85%", and confirmRepayment 1 selects index 1 of the type_refund
        // array.
        JsonObject order = order(3, "spreadStatus", "3", "confirmLoanAmount", "12.5", "confirmLoanTerm", "24",
                "confirmQuotaInterest", "0.845", "confirmRepayment", "1");
        Activity details = loanDetails(signIn(), order, 2);
        Activity back = clickNext(details, "btn_see_couple_back");
        waitFor(() -> shown(back).contains("12.50万元   24个月") && shown(back).contains("0.85%"));
        assertTrue(shown(back).contains("还款方式：" + app().getResources().getStringArray(R.array.type_refund)[1]));
        type(back, "et_input", "已告知客户");
        // The name changes on the server before submitting, so the details show the new name only
        // if they reload after the remark is saved.
        order.addProperty("userName", "李四");
        submit(back);
        waitFor(() -> holds(order, "providerUserRemark", "已告知客户"));
        // The loan details that led here load the loan again.
        waitFor(() -> shown(details).contains("李四"));
    }

    @Test
    public void loanSuccessfulNeedsEveryFieldThenSendsTheVoucher() throws Exception {
        // A 40 by 40 blue PNG is written to the public pictures directory before the form opens,
        // so an image exists there for the upload step.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap voucher = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        voucher.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "voucher.png"))) {
            voucher.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JsonObject order = order(1);
        Activity form = clickNext(loanDetails(signIn(), order, 3), "btn_couple_back_successful");
        // Submitting the empty form is refused with the incomplete-info toast.
        submit(form);
        assertEquals("信息不完整", ShadowToast.getTextOfLatestToast());
        type(form, "tv_input_interest", "0.85");
        type(form, "tv_input_loan_amount", "12.5");
        type(form, "tv_input_loan_limit", "24");
        click(form, "tv_input_loan_refund");
        // Each popupList call reads the latest popup: row 1 of the first one opened, then row 0 of
        // the second.
        row(popupList(), 1).performClick();
        click(form, "tv_input_loan_refund_ok");
        row(popupList(), 0).performClick();
        click(form, "btn_upload");
        // The upload dialog's first item is chosen to supply the voucher image.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        submit(form);
        waitFor(() -> holds(order, "orderStatus", "3"));
        // The server stores the voucher as a path under /files/, so only that part is checked.
        assertTrue(order.get("loanVoucher").getAsString().contains("/files/"));
        assertEquals("12.5", order.get("confirmLoanAmount").getAsString());
    }

    @Test
    public void diyDetailsOfAnAdvertTakesItsTextThenSavesAndSharesThePicture() throws Exception {
        // The test server serves the compose page, so the WebView's loaded URL can be compared
        // exactly.
        String page = System.getProperty("app.server") + "/h5/diy/1.html";
        add("promoteBusiness", "promoteId", "5", "theme", "中秋推广海报", "composeUrl", page);
        MainActivity main = signIn();
        homePage(main, "{\"action\":\"action2diy\"}");
        Activity diy = next();
        ((ViewPager) view(diy, "viewpager")).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // If no fragment matches, adverts stays null and the wait below cannot pass.
        RecyclerView adverts = null;
        for (Fragment tab : ((FragmentActivity) diy).getSupportFragmentManager().getFragments()) {
            if (tab instanceof DIYFragment && "宣传单页".equals(tab.getArguments().getString("title"))) {
                adverts = first(tab.getView(), RecyclerView.class);
            }
        }
        // The lambda needs an effectively final copy of adverts.
        RecyclerView list = adverts;
        // One seeded advert plus the list footer.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 1);
        row(list, 0).performClick();
        Activity details = next();
        assertTrue(shown(details).contains("宣传单页"));
        WebView web = first(details.getWindow().getDecorView(), WebView.class);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        first(details.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(R.id.edit, 0);
        View edit = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((TextView) edit.findViewById(R.id.et_input)).setText(new String(new char[51]).replace('\0', '字'));
        // The 51 characters are one past the 50-character limit, so confirming shows the limit
        // toast.
        edit.findViewById(R.id.tv_comfire).performClick();
        assertEquals("请限制在50个字符以内", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_input)).setText("中秋快乐");
        edit.findViewById(R.id.tv_comfire).performClick();
        // The accepted text reaches the page as a javascript: URL that calls textCon with the text
        // in double quotes.
        assertEquals("javascript:textCon(\"中秋快乐\")", shadowOf(web).getLastLoadedUrl());
        click(details, "tv_download");
        // Saving finishes asynchronously, so the test waits for the success toast.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        click(details, "tv_share");
        // Sharing puts a fragment into fl_share, which shared() polls for.
        waitFor(() -> shared(details));
    }

    @Test
    public void promoteDetailsShowsTheLoanTheServerHolds() {
        // The limits and units join on screen, for example maxLoans 20 with its unit giving "20万"
        // and maxLoanTerm 24 giving "24月". The labels text shows as it is.
        add("cashLoan", "cachLoansId", "7", "cachLoansName", "速贷宝", "labels", "秒批", "minLoans", "1",
                "minLoansUnitStr", "万", "maxLoans", "20", "maxLoansUnitStr", "万", "minLoanTerm", "3",
                "minLoanTermUnit", "月", "maxLoanTerm", "24", "maxLoanTermUnit", "月",
                "cachLoansDetailUrl", System.getProperty("app.server") + "/h5/loan/7.html");
        MainActivity main = signIn();
        mineTab(main);
        // The row named rl_feedback opens the screen that lists cash loans.
        click(main, "rl_feedback");
        Activity promote = next();
        waitFor(() -> shown(promote).contains("速贷宝"));
        row(first(promote.getWindow().getDecorView(), RecyclerView.class), 0).performClick();
        Activity details = next();
        waitFor(() -> shown(details).contains("秒批") && shown(details).contains("20万") && shown(details).contains("24月"));
        click(details, "tv_share");
        waitFor(() -> shared(details));
    }

    @Test
    public void orderHistoryListsTheServersDemands() {
        // Indices 0 to 20 give 21 demands with ids 11 to 31. Only the last gets the name checked
        // below, so that check needs the rows loaded by scrolling.
        for (int i = 0; i <= 20; i++) {
            add("loanDemand", "loanDemandId", String.valueOf(11 + i), "realname", i == 20 ? "赵六" : "客户" + i, "sex", "1",
                    "ages", "30", "createTime", String.valueOf(System.currentTimeMillis()));
        }
        signIn();
        Activity history = open("/app/orderhistory");
        RecyclerView list = (RecyclerView) view(history, "rv_content");
        // The second page comes as the list's footer shows, as the user scrolls to the end: 21 rows
        // and the footer, once, however often the footer shows while the answer is on its way.
        waitFor(() -> {
            // Scrolling to the last position on each poll brings the footer on screen, and that
            // asks for the next page.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 21 + 1;
        });
        // The row text uses a full-width colon.
        assertTrue(shown(history).contains("姓名：赵六"));
        row(list, 0).performClick();
        // Tapping a demand opens the CRM's order creation screen.
        assertTrue(next() instanceof CreateOrderActivity);
    }

    @Test
    public void personalInfoShowsTheChosenWorkArea() {
        // The screen is opened without signIn, and only its area picker is checked.
        Activity info = open("/app/personalinfo");
        click(info, "tv_work_area");
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // Confirming the picker unchanged keeps its default, which must write a value starting
        // with "北京市北京市".
        clickText(picker.getContentView(), "确定");
        assertTrue(((TextView) view(info, "tv_work_area")).getText().toString().startsWith("北京市北京市"));
    }

    @Test
    public void loanFailedSendsNoEmptyReason() throws Exception {
        JsonObject order = order(1);
        Activity failed = clickNext(loanDetails(signIn(), order, 3), "btn_couple_back_falied");
        // Requests run at once, so one that was sent has been answered when the submit returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The handler is reset in finally, so later tests get the normal IO scheduler even if
        // submit throws.
        try {
            submit(failed);
        } finally {
            RxJavaPlugins.reset();
        }
        // An empty reason gives the incomplete-info toast. The server's status stays "1" and the
        // screen stays open.
        assertEquals("信息不完整", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order.get("orderStatus").getAsString());
        assertFalse(failed.isFinishing());
    }

    private static void mineTab(MainActivity main) {
        ViewGroup bar = (ViewGroup) view(main, "bottomBar");
        // The last child of the bottom bar is the mine tab, whatever the number of tabs.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shared(Activity screen) {
        // True once any fragment occupies fl_share.
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fl_share) != null;
    }

    private static Activity clickNext(Activity screen, String id) {
        View button = view(screen, id);
        // isShown is polled because the button may still be hidden, or its parent not yet shown,
        // when the screen is handed back.
        waitFor(button::isShown);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next();
    }

    private static void submit(Activity screen) {
        // The first Toolbar found depth first is taken as the screen's title bar, and its submit
        // item is invoked like a tap.
        first(screen.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(R.id.submit, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView popupList() {
        // The list is the first RecyclerView inside the latest popup's content view.
        return first(shadowOf(app()).getLatestPopupWindow().getContentView(), RecyclerView.class);
    }

    /** An order of another manager in a state, with what its details screen reads. */
    private static JsonObject order(int status, String... fields) {
        // Each call appends a new row with the same id 801, so a test calls this once. All values
        // are stored as strings.
        JsonObject order = add("order", "orderId", "801", "userId", "2", "userName", "张三", "sex", "1",
                "maritalStatus", "1", "orderStatus", String.valueOf(status), "loanAmount", "20");
        // An empty verify list gives the details screen no type items to show.
        order.add("listOrderVerify", new JsonArray());
        // Extra fields come as key, value pairs. An odd count fails on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) order.addProperty(fields[i], fields[i + 1]);
        return order;
    }

    /** The loan details of an order as the home page's script opens them, for a list (order_from). */
    private static Activity loanDetails(MainActivity main, JsonObject order, int from) throws Exception {
        // Order 801 from list 3, for example, yields
        // {"action":"action2LoanDetails","data":{"orderId":"801","orderFrom":"3"}}, with both
        // values given as strings.
        homePage(main, "{\"action\":\"action2LoanDetails\",\"data\":{\"orderId\":\"" + order.get("orderId").getAsString()
                + "\",\"orderFrom\":\"" + from + "\"}}");
        Activity details = next();
        // Waiting for the borrower's name confirms the order loaded from the server before callers
        // tap its buttons.
        waitFor(() -> shown(details).contains("张三"));
        return details;
    }

    /** Calls the script bridge of the main screen's home page, as the page's script does. */
    private static void homePage(MainActivity main, String json) throws Exception {
        // The bridge is the object that the main screen's first WebView registered under the name
        // Android.
        Object bridge = shadowOf(first(main.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("Android");
        Method call = bridge.getClass().getMethod("jsCallByData", String.class);
        // setAccessible lets the call go through even when the bridge class is not public.
        call.setAccessible(true);
        call.invoke(bridge, json);
        // Work that the bridge posts to the main thread runs here, before callers look for the
        // started screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the server's record holds the value, read while the server may still be writing it. */
    private static boolean holds(JsonObject record, String key, String value) {
        JsonElement field = record.get(key);
        // A missing key reads as not written yet rather than an error, so waitFor keeps polling.
        return field != null && value.equals(field.getAsString());
    }

    private static JsonObject add(String collection, String... fields) {
        JsonObject row = new JsonObject();
        // Unlike ListsTest's add, this takes any number of pairs and stores every value as a JSON
        // string, for example helpId "9". It also returns the row so callers can change it later.
        for (int i = 0; i < fields.length; i += 2) row.addProperty(fields[i], fields[i + 1]);
        rows(collection).add(row);
        return row;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // The view itself matches first, then the first match found in child order, depth first.
        // It returns null when the tree holds no such view.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickText(View view, String text) {
        // Unlike first, this clicks every TextView in the tree whose text equals the argument, not
        // only the first one.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
