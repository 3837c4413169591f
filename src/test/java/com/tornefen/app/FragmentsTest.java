/*
 * Checks the main screen's tabs, and screens reached from them, against data placed in the stub
 * server before sign-in. tab clicks a bottom bar child by index (3 for CRM, 4 for mine in these
 * tests) and idles the looper. shownImage reads which drawable resource an ImageView shows, for
 * the VIP and notification icons. Each test seeds rows, signs in and navigates, then polls visible
 * text or stored records until the server's answer appears.
 */
package com.tornefen.app;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.tornefen.app.databinding.ActivityProductCreateBinding;
import com.tornefen.app.databinding.ItemCreateTextSingleNumberBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The fragments of the main screen's tabs, and the screens reached from them, as the server fills them. */
public class FragmentsTest extends AppModuleTest {

    private static void tab(MainActivity main, int index) {
        ((ViewGroup) view(main, "bottomBar")).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shownImage(MainActivity main, String id) {
        android.graphics.drawable.Drawable shown = ((ImageView) view(main, id)).getDrawable();
        // Answers 0 when the view has no drawable; otherwise it answers Robolectric's record of
        // the resource id the drawable was created from.
        return shown == null ? 0 : shadowOf(shown).getCreatedFromResId();
    }

    @Test
    public void mineTabShowsTheUserCardAndTheVipIconsTheServerGives() {
        // With vipStatus 1, the mine tab is expected to show the CRM icon in its yes state and the
        // partner icon in its no state.
        rows("user").get(0).addProperty("vipStatus", 1);
        MainActivity main = signIn();
        tab(main, 4);
        waitFor(() -> shown(main).contains("王经理"));
        assertEquals(R.mipmap.app_crm_yes, shownImage(main, "iv_crm"));
        assertEquals(R.mipmap.app_partner_no, shownImage(main, "iv_partner"));
    }

    @Test
    public void crmTabShowsTheUnreadDotAndTheVipStateTheServerGives() {
        rows("user").get(0).addProperty("vipStatus", 1);
        // A single empty remind record is stored, and the notification icon is expected to switch
        // to its unread image.
        rows("remind").add(new JsonObject());
        MainActivity main = signIn();
        tab(main, 3);
        // iv_buy carries the VIP state in its tag, expected here to be 1 from the seeded
        // vipStatus.
        waitFor(() -> view(main, "iv_buy").getVisibility() == View.VISIBLE
                && Integer.valueOf(1).equals(view(main, "iv_buy").getTag()));
        waitFor(() -> shownImage(main, "iv_notification") == R.mipmap.xiaoxitixing_icon_you);
    }

    @Test
    public void userInfoFromTheMineTabShowsTheAuthenticationStatus() {
        MainActivity main = signIn();
        tab(main, 4);
        click(main, "rl_info");
        Activity user = next();
        // 审核通过 is the text expected for the seeded authStatus AUTH_SUCCESS.
        waitFor(() -> shown(user).contains("审核通过"));
    }

    @Test
    public void personalInfoFromTheMineHeaderSavesTheIntroductionOnTheServer() {
        rows("user").get(0).addProperty("companyName", "财神金融");
        rows("user").get(0).addProperty("companyId", 5);
        MainActivity main = signIn();
        tab(main, 4);
        click(main, "rl_head");
        Activity user = next();
        waitFor(() -> shown(user).contains("财神金融") && shown(user).contains(PHONE));
        type(user, "et_remark", "专做房贷");
        ((Toolbar) view(user, "view_title")).getMenu().performIdentifierAction(R.id.submit, 0);
        JsonObject saved = rows("user").get(0);
        // Polled because the save reaches the server after the menu action returns. has guards
        // against get answering null before the field exists.
        waitFor(() -> saved.has("selfIntroduction") && "专做房贷".equals(saved.get("selfIntroduction").getAsString()));
    }

    @Test
    public void trustRuleTabListsTheRulesTheServerHolds() {
        JsonObject rule = new JsonObject();
        rule.addProperty("ruleId", 1);
        rule.addProperty("ruleModule", "ORDER");
        rule.addProperty("ruleName", "按时放款");
        rows("rule").add(rule);
        // The user's credit score and ratio are seeded alongside the rule; only the rule's name is
        // checked on the manager screen.
        rows("user").get(0).addProperty("creditScore", 86);
        rows("user").get(0).addProperty("excessRatio", 0.85);
        MainActivity main = signIn();
        tab(main, 4);
        click(main, "rl_trust");
        Activity trust = next();
        click(trust, "tv_trust_mananger");
        Activity manager = next();
        waitFor(() -> shown(manager).contains("按时放款"));
    }

    @Test
    public void savedProductShowsInTheProductList() {
        signIn();
        Activity create = open("/app/productCreate");
        // The form's binding is found from one of its views, which gives direct access to the
        // included inputs.
        ActivityProductCreateBinding form =
                DataBindingUtil.findBinding(view(create, "tv_bottom"));
        form.createTextSingleItem.input.setText("房抵贷");
        // The name 房抵贷 and the value 12 in each of the six number inputs are filled in before the
        // bottom button saves.
        for (ItemCreateTextSingleNumberBinding item : new ItemCreateTextSingleNumberBinding[]{
                form.itemNumberF, form.itemNumberH, form.itemNumberE, form.itemNumberC, form.itemNumberI, form.itemNumberD}) {
            item.input.setText("12");
        }
        click(create, "tv_bottom");
        // The create screen finishing marks the save as done, before the list is opened.
        waitFor(create::isFinishing);
        Activity list = open("/app/product");
        waitFor(() -> shown(list).contains("房抵贷"));
    }

    @Test
    public void nearbyManagerListsTheManagersTheServerHolds() {
        // A manager who reported a place 1.5 km north of the screen's point (0, 0, as no map hands it one).
        add("user", "userId", "7", "userName", "李经理", "userType", "B");
        // 0.0135 degrees of latitude is about 0.0135 × 111 km ≈ 1.5 km, which is the distance the
        // list is expected to print.
        add("location", "userId", "7", "lat", 0.0135, "lon", 0);
        signIn();
        Activity screen = open("/app/nearbymanager");
        // Managers are the peers' tab; the first tab lists customers.
        ((ViewPager) view(screen, "viewpager")).setCurrentItem(1);
        waitFor(() -> shown(screen).contains("李经理") && shown(screen).contains("1.5公里"));
    }
}
