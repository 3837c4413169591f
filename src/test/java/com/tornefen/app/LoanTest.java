/*
 * Drives the loan creation form row by row. The toolbar's next action must refuse an incomplete
 * form with a toast, then reveal the loan type's item list, then send an order that the test reads
 * back from the server's order rows. The order's details are then opened, its shown fields, footer
 * and serial background are checked, and the order is grabbed. The type, choose and pick helpers
 * fill rows by position and pick options from the latest popup. Pick and next are package-visible
 * so that LoanEditTest reuses them.
 */
package com.tornefen.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornefen.app.ui.activity.loandetails.LoanDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loan orders: created on /app/loancreate, then shown and grabbed on the loan details screen. */
@Config(qualifiers = "w400dp-h2000dp")
public class LoanTest extends AppModuleTest {

    @Test
    public void orderIsCheckedSentAndGrabbed() {
        signIn();
        Activity create = open("/app/loancreate");
        RecyclerView form = (RecyclerView) view(create, "rv_content");
        // The form fills asynchronously. The fixed positions used below assume its row layout.
        waitFor(() -> form.getAdapter().getItemCount() > 10);
        next(create);
        // With nothing filled in, next must stop at validation, and the toast is the only sign of
        // that checked here.
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());

        // Row positions follow the form layout: 1 loan type, 2 amount, 3 interest, 7 name, 8
        // mobile, 10 sex, 11 age, 12 marital status. Reordering the form breaks these indices.
        choose(create, row(form, 1), "信用贷");
        type(row(form, 2), "tv_input_num", "20");
        type(row(form, 3), "tv_input_num", "1.5");
        type(row(form, 7), "tv_input", "张三");
        type(row(form, 8), "tv_input_num", "13900139000");
        choose(create, row(form, 10), "男");
        choose(create, row(form, 12), "已婚");
        View footer = row(form, form.getAdapter().getItemCount() - 1);
        footer.findViewById(id("tv_choose_credit")).performClick();
        pick(create, "无");
        type(footer, "et_order_info", "客户急需资金");
        // Resetting clears the empty-form toast, so the next assertion sees only a toast raised by
        // this next.
        ShadowToast.reset();
        next(create);
        RecyclerView items = (RecyclerView) view(create, "rv_spec");
        // Age (row 11) is still empty, so validation fails again and the item list stays hidden.
        assertEquals("the age is a must", "不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(items.getVisibility() != View.VISIBLE);
        type(row(form, 11), "tv_input_num", "35");
        // Idling after typing lets any posted text-change handling run before next reads the form.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        next(create);
        // The first next that passes only reveals rv_spec. The test does not look for an order
        // until a later next.
        assertEquals(View.VISIBLE, items.getVisibility());
        ShadowToast.reset();
        next(create);
        assertEquals("the type's required item is empty", "不能为空", ShadowToast.getTextOfLatestToast());
        // Item 0 of this type is the seeded item that the order stores under the key "3001".
        type(row(items, 0), "tv_input_num", "15000");
        next(create);
        // Sending is asynchronous, so the test polls until exactly one order row exists.
        waitFor(() -> rows("order").size() == 1);
        JsonObject order = rows("order").get(0);
        assertEquals("1", order.get("loanTypeId").getAsString());
        assertEquals("20", order.get("loanAmount").getAsString());
        assertEquals("张三", order.get("userName").getAsString());
        assertEquals("15000", order.get("3001").getAsString());

        // The id comes from the row the server created. With order_from 1 the test expects the
        // details to show the grab button.
        ARouter.getInstance().build("/app/loandetails").withInt("order_from", 1)
                .withObject("order_id", new BigInteger(order.get("orderId").getAsString())).navigation();
        LoanDetailsActivity details = (LoanDetailsActivity) next();
        View grab = view(details, "btn_grab_single");
        waitFor(() -> grab.getVisibility() == View.VISIBLE);
        String shown = shown(details);
        assertTrue(shown, shown.contains("张三") && shown.contains("35岁") && shown.contains("男") && shown.contains("已婚")
                && shown.contains("信用贷") && shown.contains("15000"));
        // No row of the footer stands blank, and 流水号 sits on white, where its dark label reads.
        RecyclerView content = (RecyclerView) view(details, "rv_content");
        // The last row of the details list is its footer. Each visible TextView child must have
        // text, while other views and hidden children are skipped.
        ViewGroup foot = (ViewGroup) row(content, content.getAdapter().getItemCount() - 1);
        for (int i = 0; i < foot.getChildCount(); i++) {
            View line = foot.getChildAt(i);
            assertTrue("blank row " + i, !(line instanceof TextView) || line.getVisibility() != View.VISIBLE
                    || ((TextView) line).getText().length() > 0);
        }
        TextView serial = row(content, 0).findViewById(id("tv_serial_number"));
        // The expected serial is the created order's id with a D prefix, so the check holds for
        // whatever id the server assigns.
        assertEquals("流水号：D" + order.get("orderId").getAsString(), serial.getText().toString());
        // backdrop climbs to the first plain colour background, so this checks the colour the
        // serial sits on even when the text view has no background of its own.
        assertEquals(Color.WHITE, backdrop(serial));
        grab.performClick();
        // The server updates this same row object in place, so its orderStatus is polled until it
        // reads "1".
        waitFor(() -> "1".equals(order.get("orderStatus").getAsString()));
    }

    @Test
    public void anAreaPickedForATypesItemFillsThatItem() {
        // An extra item, id 3002, is appended to loan type 1's items before sign-in. It then
        // becomes item row 1 after the item typed into at row 0.
        JsonObject home = new JsonObject();
        home.addProperty("itemId", 3002);
        home.addProperty("itemName", "居住地");
        home.addProperty("itemCheckType", 3);
        home.add("listVerifyItemDtl", new JsonArray());
        // Every seeded loan type is scanned. Only the one with loanTypeId 1 gets the item, and
        // nothing fails if none matches.
        for (JsonObject type : rows("loanType")) {
            if ("1".equals(type.get("loanTypeId").getAsString())) type.getAsJsonArray("listLoanTypeDtl").add(home);
        }
        signIn();
        Activity create = open("/app/loancreate");
        RecyclerView form = (RecyclerView) view(create, "rv_content");
        waitFor(() -> form.getAdapter().getItemCount() > 10);
        choose(create, row(form, 1), "信用贷");
        type(row(form, 2), "tv_input_num", "20");
        type(row(form, 3), "tv_input_num", "1.5");
        type(row(form, 7), "tv_input", "张三");
        type(row(form, 8), "tv_input_num", "13900139000");
        choose(create, row(form, 10), "男");
        type(row(form, 11), "tv_input_num", "35");
        choose(create, row(form, 12), "已婚");
        View footer = row(form, form.getAdapter().getItemCount() - 1);
        footer.findViewById(id("tv_choose_credit")).performClick();
        pick(create, "无");
        type(footer, "et_order_info", "客户急需资金");
        // Age is filled in before next here, so a single next reaches the item list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        next(create);
        RecyclerView items = (RecyclerView) view(create, "rv_spec");
        type(row(items, 0), "tv_input_num", "15000");
        row(items, 1).findViewById(id("tv_input")).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // This lookup assumes the picker's content layout: its first child is a bar whose second
        // child is the confirm button. Changing that layout breaks the tap.
        ViewGroup picker = (ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView();
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick(); // 确定
        shadowOf(android.os.Looper.getMainLooper()).idle();
        next(create);
        waitFor(() -> rows("order").size() == 1);
        JsonObject order = rows("order").get(0);
        // No area is chosen in the picker, so only the prefix of the default value is checked.
        assertTrue(order.has("3002") && order.get("3002").getAsString().startsWith("北京市"));
        // Marital status at row 12 must keep its choice after the item step, which shows that
        // picking an area leaves other form rows alone.
        assertEquals("已婚", ((TextView) row(form, 12).findViewById(id("tv_input"))).getText().toString());
    }

    /** The colour a view is drawn on: its own or its nearest parent's plain background. */
    private static int backdrop(View view) {
        while (!(view.getBackground() instanceof ColorDrawable)) view = (View) view.getParent();
        // The loop only stops at a ColorDrawable, so this cast holds. Gradient or image
        // backgrounds are climbed past, not read.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Setting the text directly skips the keyboard but still fires the EditText's text watchers.
     */
    private static void type(View row, String id, String text) {
        ((EditText) row.findViewById(id(id))).setText(text);
    }

    /**
     * Tapping the row's tv_input opens its option popup. Idling lets the popup show before pick
     * looks it up.
     */
    private static void choose(Activity screen, View row, String option) {
        row.findViewById(id("tv_input")).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pick(screen, option);
    }

    /** Taps an option in the list popup that the screen shows. */
    static void pick(Activity screen, String option) {
        // Only the most recently shown popup is searched, so the option list must be the latest
        // popup opened.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView options = popup.getContentView().findViewById(id("crv_content"));
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            View item = row(options, i);
            // contentEquals compares the displayed text exactly, so a near match such as one with
            // extra spaces is not found.
            if (option.contentEquals(((TextView) item.findViewById(id("tv_title"))).getText())) {
                item.performClick();
                // Draining the looper after the tap lets the selection reach the form before the
                // caller continues.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reaching this line means no row's title matched, so the test fails with the option it
        // looked for.
        throw new AssertionError("no option " + option);
    }

    /**
     * Runs the toolbar's next item as a tap would, then drains the looper, so callers can check
     * toasts or visibility right away.
     */
    static void next(Activity screen) {
        ((Toolbar) view(screen, "view_title")).getMenu().performIdentifierAction(id("next"), 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
