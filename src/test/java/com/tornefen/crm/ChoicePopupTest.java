package com.tornefen.crm;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

/** The crm choice popups: a wrap-content popup shows every choice of its list, not only the first. */
public class ChoicePopupTest extends CrmTest {

    @Test
    public void customerFormChoicePopupShowsEveryChoice() {
        Activity form = open("/crm/createcustomer");
        tap(form, "请选择婚姻状态");
        // Wait for the first choice, then require the second to have a nonzero height, which shows
        // the popup laid it out.
        until(form, () -> find(form, view -> view instanceof TextView && "未婚".contentEquals(((TextView) view).getText())) != null);
        assertNotNull("the second choice shows", find(form, view -> view instanceof TextView
                && "已婚".contentEquals(((TextView) view).getText()) && view.getHeight() > 0));
    }
}
