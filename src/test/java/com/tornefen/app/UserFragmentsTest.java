/*
 * Robolectric tests that drive the mine tab's own screens, and the promote, peer and DIY lists,
 * against the server rows that the inherited rows() helper exposes. Each test first edits or adds
 * rows in that store, then opens a screen through mineRow, open or openCertificationForm. It waits
 * with waitFor until the server's answer has been drawn, and finally checks both the screen text
 * and the rows the app wrote back. top and editText locate views inside fragments and dialogs
 * whose place in the view tree is not fixed.
 */
package com.tornefen.app;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jiahuaandroid.basetools.utils.ACache;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's own screens of the mine tab (certification, its form, the company chooser), and the promote, peer and DIY lists. */
public class UserFragmentsTest extends AppModuleTest {

    /**
     * Opens one row of the mine tab for a signed-in user and returns the screen that next() yields
     * after the click.
     */
    private static Activity mineRow(String row) {
        MainActivity main = signIn();
        ((ViewGroup) view(main, "bottomBar")).getChildAt(4).performClick();
        // Idling the main looper lets the tab's fragment lay out its rows before the row is
        // clicked by its id name.
        shadowOf(Looper.getMainLooper()).idle();
        click(main, row);
        return next();
    }

    @Test
    public void certificationInfoFromUserInfoShowsWhatTheServerHolds() {
        // The first stored user row is edited before any screen opens, so the server's answer
        // already carries these fields.
        JsonObject user = rows("user").get(0);
        user.addProperty("idCard", "110101199003078515");
        user.addProperty("companyName", "星河金融");
        user.addProperty("proStr", "上海市");
        user.addProperty("cityStr", "上海市");
        user.addProperty("areaStr", "浦东新区");
        Activity screen = mineRow("rl_info");
        // The info screen must first show the approved review status.
        waitFor(() -> shown(screen).contains("审核通过"));
        click(screen, "rl_identity_authentication");
        // Polls until the phone number shows, which means the identity details have been drawn.
        waitFor(() -> shown(screen).contains(PHONE));
        String text = shown(screen);
        // Each value is checked by hand so that a failure prints the whole screen text. The last
        // value is province, city and area joined with no separator.
        for (String expected : new String[]{"王经理", "110101199003078515", "星河金融", "上海市上海市浦东新区"}) {
            if (!text.contains(expected)) throw new AssertionError(expected + " not shown:\n" + text);
        }
    }

    /** A session key that no stored user holds any more (an expired token) still opens the user info screen. */
    @Test
    public void userInfoOpensWhenNoUserIsStoredForTheSessionKey() {
        signIn();
        // Replaces the cached session key with one that no stored user holds, while the app stays
        // signed in.
        ACache.get(app()).put("token", "expired");
        Activity screen = open("/app/user");
        shadowOf(Looper.getMainLooper()).idle();
        // The screen must still open and show its mine_info title string.
        assertTrue(shown(screen).contains(screen.getString(R.string.mine_info)));
    }

    @Test
    public void certificationModifiedFromItsInfoIsCheckedSentWithANewWorkCardAndShown() throws IOException {
        // File addresses are built under the /files/ path of the "app.server" address.
        String files = System.getProperty("app.server") + "/files/";
        JsonObject user = rows("user").get(0);
        user.addProperty("idCard", "110101199003078515");
        user.addProperty("companyName", "星河金融");
        user.addProperty("companyId", 7);
        // Both stored ID card addresses carry a "?e=1" query, which the saved row must no longer
        // have.
        user.addProperty("idCardImgs", files + "front.png?e=1," + files + "back.png?e=1");
        // The stored work card address contains "work", so a newly uploaded file can be told apart
        // from it.
        user.addProperty("ortherImgs", files + "work.png?e=1");
        Activity screen = openCertificationForm();
        View form = top(screen);
        // The form shows the stored user at once, then the server's answer, which sets the ID number again and hands the
        // stored ID card images (whose addresses the submission keeps) to Glide: type once the last image is handed on.
        waitFor(() -> PHONE.contentEquals(((TextView) form.findViewById(id("et_phone"))).getText())
                && "110101199003078515".contentEquals(((TextView) form.findViewById(id("et_card"))).getText())
                && form.findViewById(id("iv_card_reverse")).getTag() instanceof com.bumptech.glide.request.Request);
        // The company name of the stored row is shown on the form as well.
        assertEquals("星河金融", ((TextView) form.findViewById(id("tv_company"))).getText().toString());

        ((TextView) form.findViewById(id("et_card"))).setText("110101199003078514");
        form.findViewById(id("btn_submit")).performClick();
        // The number differs from the stored one only in its last character, and the form must
        // reject it with the error_id_card toast before anything is sent.
        assertEquals(screen.getString(R.string.error_id_card), ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(id("et_card"))).setText("310101198507061234");
        ((TextView) form.findViewById(id("et_name"))).setText("王建国");
        ((TextView) form.findViewById(id("et_phone"))).setText("13900001111");
        // Tapping the work card opens a picture dialog; its first item is chosen once the looper
        // has drawn it.
        form.findViewById(id("iv_work_card")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((Toolbar) form.findViewById(id("included_title"))).getMenu().performIdentifierAction(R.id.submit, 0);
        // top(screen) is evaluated again on each poll, because after submitting, the shown
        // fragment changes from the form back to the info view.
        waitFor(() -> "310101198507061234".contentEquals(((TextView) top(screen).findViewById(id("tv_card"))).getText()));
        assertEquals("AUTHING", user.get("authStatus").getAsString());
        // The query is stripped from each kept address: files + "front.png?e=1" is saved as files
        // + "front.png".
        assertEquals(files + "front.png," + files + "back.png", user.get("idCardImgs").getAsString());
        // The company chosen earlier survives the modification unchanged.
        assertEquals(7, user.get("companyId").getAsInt());
        assertEquals("王建国", user.get("userName").getAsString());
        assertEquals("13900001111", user.get("mobile").getAsString());
        // The new work card must be a fresh upload under /files/, not the stored work.png address.
        if (!user.get("ortherImgs").getAsString().startsWith(files) || user.get("ortherImgs").getAsString().contains("work")) {
            throw new AssertionError("work card not uploaded: " + user.get("ortherImgs"));
        }
    }

    @Test
    public void companyCreatedInTheChooserIsSavedWithItsAreaAndChosen() {
        // The test expects the form's company field to open the company chooser.
        Activity form = mineRow("rl_certification");
        click(form, "tv_company");
        ((Toolbar) view(form, "view_title")).getMenu().performIdentifierAction(id("create"), 0);
        // The create menu action shows a popup window, and the entry that asks for a new company's
        // name is taken from its content view.
        ViewGroup picker = (ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView();
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        // The name is typed into the first EditText found anywhere in the dialog's decor view.
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(nameDialog.getWindow().getDecorView()).setText("恒信小贷");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button, the new company must become the form's chosen company.
        waitFor(() -> "恒信小贷".contentEquals(((TextView) view(form, "tv_company")).getText()));
        // The test expects the new company in the first row of "company". The proId check shows
        // that its area was saved with it.
        JsonObject saved = rows("company").get(0);
        assertEquals("恒信小贷", saved.get("companyName").getAsString());
        assertTrue(saved.has("proId"));
    }

    /**
     * Searches depth first and returns the first EditText found, or null when there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        // The instanceof test in the loop condition ends the loop at once for a plain View, so
        // only groups are descended into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view of the fragment shown last on a screen of fragments. */
    private static View top(Activity screen) {
        List<Fragment> added = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
        // Walks backwards from the most recently added fragment. Fragments without a view or that
        // are hidden are skipped, and the search fails when none is shown.
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).getView() != null && !added.get(i).isHidden()) return added.get(i).getView();
        }
        throw new AssertionError("no fragment shown");
    }

    @Test
    public void companyChosenFromTheCertificationFormShowsInIt() {
        for (String name : new String[]{"星河金融", "银河担保"}) {
            JsonObject company = new JsonObject();
            // Ids continue from the rows already stored: an empty "company" store gives ids 1 and
            // 2.
            company.addProperty("companyId", rows("company").size() + 1);
            company.addProperty("companyName", name);
            rows("company").add(company);
        }
        Activity form = mineRow("rl_certification");
        click(form, "tv_company");
        RecyclerView list = (RecyclerView) view(form, "rv_content");
        // Both companies must be listed before one is picked.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String chosen = textOf(row(list, 1));
        // Only membership is checked, so the test does not depend on the order in which the list
        // shows the two companies.
        assertTrue(chosen, chosen.equals("星河金融") || chosen.equals("银河担保"));
        row(list, 1).performClick();
        // The picked row's text must end up in the form's company field.
        waitFor(() -> chosen.contentEquals(((TextView) view(form, "tv_company")).getText()));
    }

    @Test
    public void promoteFromTheMineTabListsTheServersCashLoansAndInItsCreditTabTheCardsOfTheChosenBank() {
        // Each bank gets one card linked by the same creditCardBankId, so filtering by bank can be
        // checked card by card.
        for (String[] bank : new String[][]{{"1", "星河银行", "星河白金卡"}, {"2", "银河银行", "银河金卡"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("creditCardBankId", Long.parseLong(bank[0]));
            row.addProperty("bankName", bank[1]);
            rows("creditCardBank").add(row);
            JsonObject card = new JsonObject();
            card.addProperty("creditCardBankId", Long.parseLong(bank[0]));
            card.addProperty("cardName", bank[2]);
            rows("creditCard").add(card);
        }
        JsonObject loan = new JsonObject();
        loan.addProperty("cachLoansName", "速贷宝");
        rows("cashLoan").add(loan);
        // The rl_feedback row leads to the promote screen, whose first tab lists the stored cash
        // loan.
        Activity promote = mineRow("rl_feedback");
        waitFor(() -> shown(promote).contains("速贷宝"));
        // rb_promote3 switches to the credit tab, which must list the cards of both banks.
        click(promote, "rb_promote3");
        waitFor(() -> shown(promote).contains("星河白金卡") && shown(promote).contains("银河金卡"));

        click(promote, "tv_all_bank");
        RecyclerView banks = (RecyclerView) shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id("rv_filter_bank"));
        assertEquals("银河银行", textOf(row(banks, 2)));
        row(banks, 2).performClick();
        // Choosing the second bank must hide the first bank's card, keep its own, and put the
        // bank's name on the filter.
        waitFor(() -> !shown(promote).contains("星河白金卡") && shown(promote).contains("银河金卡"));
        assertEquals("银河银行", ((TextView) view(promote, "tv_all_bank")).getText().toString());
    }

    /** The nearby map, which leads to it, is opened by its route: only the home web page's script action leads there. */
    @Test
    public void peerTabOfTheNearbyManagersListsTheServersManagersAndOpensOne() {
        JsonObject peer = new JsonObject();
        // A user of type "B" with a matching location row is what the peer list is expected to
        // draw from.
        peer.addProperty("userId", "7");
        peer.addProperty("userName", "李经理");
        peer.addProperty("userType", "B");
        peer.addProperty("creditScore", 92);
        rows("user").add(peer);
        JsonObject place = new JsonObject();
        place.addProperty("userId", "7");
        place.addProperty("lat", 0.007);
        place.addProperty("lon", 0);
        rows("location").add(place);
        signIn();
        Activity map = open("/app/nearbyloan");
        click(map, "tv_managers");
        Activity screen = next();
        ViewPager pager = (ViewPager) view(screen, "viewpager");
        // The pager is moved to page 1 so that the peer page builds its view.
        pager.setCurrentItem(1);
        View peers = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        // creditScore 92 must be shown with its label as one piece of text, "信用分92".
        waitFor(() -> textOf(peers).contains("李经理") && textOf(peers).contains("信用分92"));
        // Tapping the first peer must open a details screen that shows the peer's name.
        row((RecyclerView) peers.findViewById(id("recycler_view")), 0).performClick();
        Activity details = next();
        waitFor(() -> shown(details).contains("李经理"));
    }

    /** The map's guide shows on its first opening only. */
    @Test
    public void nearbyMapShowsItsGuideOnTheFirstOpeningOnly() {
        signIn();
        // Opening the route a second time must hide the guide shown the first time, so the state
        // is kept between openings.
        assertEquals(View.VISIBLE, view(open("/app/nearbyloan"), "rl_message_content").getVisibility());
        assertEquals(View.GONE, view(open("/app/nearbyloan"), "rl_message_content").getVisibility());
    }

    /** Opened by its route: only the home web page's script action leads to it. */
    @Test
    public void eachDiyTabShowsThePostersOfItsKind() {
        for (String[] poster : new String[][]{{"1", "中秋推广海报"}, {"2", "王经理的名片"}}) {
            JsonObject row = new JsonObject();
            // promoteType 1 and 2 separate the two poster kinds; the tab at index 1 must list only
            // type 2.
            row.addProperty("promoteType", Integer.parseInt(poster[0]));
            row.addProperty("theme", poster[1]);
            rows("promoteBusiness").add(row);
        }
        signIn();
        Activity diy = open("/app/diy");
        ViewPager pager = (ViewPager) view(diy, "viewpager");
        pager.setCurrentItem(1);
        View cards = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor(() -> textOf(cards).contains("王经理的名片"));
        assertFalse(textOf(cards).contains("中秋推广海报"));
    }

    /** Sent again as the app saved it the first time: one ID card image, its address without a query. */
    @Test
    public void certificationSentAgainWithANewWorkCardKeepsTheStoredIdCardImage() throws IOException {
        String files = System.getProperty("app.server") + "/files/";
        JsonObject user = rows("user").get(0);
        // An ID number of the old fifteen-digit kind, born 1985.
        user.addProperty("idCard", "310101850706123");
        user.addProperty("idCardImgs", files + "front.png");
        Activity screen = openCertificationForm();
        View form = top(screen);
        waitFor(() -> "310101850706123".contentEquals(((TextView) form.findViewById(id("et_card"))).getText())
                && form.findViewById(id("iv_card_positive")).getTag() instanceof com.bumptech.glide.request.Request);
        form.findViewById(id("iv_work_card")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        form.findViewById(id("btn_submit")).performClick();
        waitFor(() -> "AUTHING".equals(user.get("authStatus").getAsString()));
        // After a resubmission with only a new work card, the single stored address must be saved
        // back unchanged.
        assertEquals(files + "front.png", user.get("idCardImgs").getAsString());
    }

    /**
     * With a picture in the gallery and the camera allowed, opens the certification form from the Mine tab's user info;
     * the form is the screen's top fragment.
     */
    private Activity openCertificationForm() throws IOException {
        // An 8 × 8 PNG is written to the DCIM folder so that picture pickers have an image to
        // offer.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "card.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera permission is granted before the form can ask for it.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Activity screen = mineRow("rl_info");
        click(screen, "rl_identity_authentication");
        waitFor(() -> shown(screen).contains(PHONE));
        ((Toolbar) top(screen).findViewById(id("included_title"))).getMenu().performIdentifierAction(id("modify"), 0);
        // Idling lets the form fragment be added, so callers can find it with top(screen).
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
