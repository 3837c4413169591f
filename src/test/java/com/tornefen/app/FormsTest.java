/*
 * Fills the feedback and personal info forms in a signed-in session and checks the stub server's
 * records. The records are polled, because saves land later than the click. Feedback below the
 * minimum length is refused with a toast, and accepted feedback is stored with the user's PHONE as
 * contact. Personal info seeded with a company shows that company, saves the name and
 * introduction, and shows the saved name when the screen is reopened.
 */
package com.tornefen.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The app's forms: what a user saves reaches the server. */
public class FormsTest extends AppModuleTest {

    @Test
    public void feedbackIsCheckedAndSentWithTheUsersMobile() {
        signIn();
        Activity feedback = open("/app/feedback");
        type(feedback, "et_input", "太短了");
        click(feedback, "btn_submit");
        // The three-character text is refused before sending; the size check below finds only the
        // later feedback row.
        assertEquals("建议内容不能少于16个字", ShadowToast.getTextOfLatestToast());

        feedback = open("/app/feedback");
        String content = "希望贷款计算器能保存最近一次输入的数据，方便下次继续使用";
        type(feedback, "et_input", content);
        click(feedback, "btn_submit");
        waitFor(() -> rows("feedback").size() == 1);
        JsonObject saved = rows("feedback").get(0);
        assertEquals(content, saved.get("content").getAsString());
        assertEquals(PHONE, saved.get("contactInfo").getAsString());
    }

    @Test
    public void personalInfoIsSavedAndShownAgain() {
        // Added before signIn, so the user record the screen loads already carries the company.
        rows("user").get(0).addProperty("companyId", 7);
        rows("user").get(0).addProperty("companyName", "星河金融");
        signIn();
        Activity info = personalInfo();
        waitFor(() -> "星河金融".contentEquals(((TextView) view(info, "tv_company")).getText()));
        type(info, "et_name", "王大明");
        type(info, "et_remark", "专注房产抵押贷");
        ((Toolbar) view(info, "view_title")).getMenu().performIdentifierAction(
                info.getResources().getIdentifier("submit", "id", app().getPackageName()), 0);
        waitFor(() -> "王大明".equals(rows("user").get(0).get("userName").getAsString()));
        // The introduction is saved by the same menu action as the name, so once the name is in,
        // it is checked directly.
        assertEquals("专注房产抵押贷", rows("user").get(0).get("selfIntroduction").getAsString());

        Activity again = personalInfo();
        waitFor(() -> "王大明".contentEquals(((TextView) view(again, "et_name")).getText()));
    }

    private static Activity personalInfo() {
        // Opens the user screen through the router with pos_show 3, then takes the activity that
        // was started.
        ARouter.getInstance().build("/app/user").withInt("pos_show", 3).navigation();
        return next();
    }
}
