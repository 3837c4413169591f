package com.tornefen.crm;

import android.app.Activity;

import com.tornefen.crm.ui.activity.loanmanagement.LoanManagementActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The CRM home: each tile shows its word, and the word a user taps opens that tile's screen. */
public class CrmHomeTilesTest extends CrmTest {

    @Test
    public void tappingATilesWordOpensItsScreen() {
        Activity home = open("/crm/crmactivity");
        // The tap lands on the word's TextView, and tap climbs to the nearest clickable parent, so
        // the tile's own handler opens the screen.
        tap(home, "贷款管理");
        assertEquals(LoanManagementActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
