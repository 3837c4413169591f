/*
 * Opens /app/user with pos_show 3 as personal info, picks the seeded company from its list, and
 * submits. Reopening the screen must show the company's name again, which the server can only
 * supply from the saved id.
 */
package com.tornefen.app;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

/** Personal info saves the chosen company by its id; the server reads its name back. */
public class PersonalInfoTest extends AppModuleTest {

    private static Activity personalInfo() {
        ARouter.getInstance().build("/app/user").withInt("pos_show", 3).navigation();
        // next() returns the activity that this navigation started. Each call opens a fresh
        // screen.
        return next();
    }

    @Test
    public void theChosenCompanysNameShowsAgainAfterSaving() {
        add("company", "companyId", 3, "companyName", "恒信小贷");
        signIn();
        Activity info = personalInfo();
        // Waiting for the loaded name makes sure the user's data has arrived before the company
        // list is opened.
        waitFor(() -> "王经理".contentEquals(((TextView) view(info, "et_name")).getText()));
        click(info, "tv_company");
        RecyclerView list = (RecyclerView) view(info, "rv_content");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        waitFor(() -> "恒信小贷".contentEquals(((TextView) view(info, "tv_company")).getText()));
        ((Toolbar) view(info, "view_title")).getMenu().performIdentifierAction(R.id.submit, 0);
        // The save counts as done once the server's user row gains a companyId.
        waitFor(() -> rows("user").get(0).has("companyId"));

        Activity again = personalInfo();
        waitFor(() -> "恒信小贷".contentEquals(((TextView) view(again, "tv_company")).getText()));
    }
}
