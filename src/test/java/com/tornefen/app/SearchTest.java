/*
 * Drives two list screens against rows added with add: each test adds rows, signs in, opens a
 * screen by its route with open, then polls with waitFor until the list or pager shows what those
 * rows call for. The company chooser is checked for narrowing its list to the typed text. The
 * nearby screen is checked for splitting users by userType into its two pages, each row with its
 * distance.
 */
package com.tornefen.app;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's searches that the server answers from what the request asks for. */
public class SearchTest extends AppModuleTest {

    @Test
    public void theCompanyChoosersSearchKeepsTheNamesThatHoldTheText() {
        add("company", "companyId", 1, "companyName", "星河金融");
        add("company", "companyId", 2, "companyName", "恒信小贷");
        signIn();
        Activity chooser = open("/app/companychoose");
        RecyclerView list = (RecyclerView) view(chooser, "rv_content");
        // Both rows must be listed first, so the later count of 1 shows the filter at work rather
        // than a list still loading.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Only the second company's name holds the typed text, so the filter should leave it alone
        // at row 0.
        type(chooser, "et_search_input", "恒信");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("恒信小贷", textOf(row(list, 0)));
    }

    @Test
    public void nearbyPotentialCustomersAreClientsAndPeersAreManagersEachAtItsDistance() {
        // Places north of the screen's point (0, 0, as no map hands it one): 1.1 km and 2.2 km.
        add("user", "userId", "7", "userName", "李经理", "userType", "B");
        // One degree of latitude is about 111 km, so 0.01 degrees gives about 1.1 km and 0.02
        // degrees about 2.2 km.
        add("location", "userId", "7", "lat", 0.01, "lon", 0);
        add("user", "userId", "8", "userName", "赵女士", "userType", "C");
        add("location", "userId", "8", "lat", 0.02, "lon", 0);
        signIn();
        Activity screen = open("/app/nearbymanager");
        ViewPager pager = (ViewPager) view(screen, "viewpager");
        // Page 0 is the customer page, where only the userType C row should appear.
        View customers = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        waitFor(() -> textOf(customers).contains("赵女士"));
        assertFalse(textOf(customers).contains("李经理"));
        assertFalse("a customer has no VIP or partner tag", textOf(customers).contains("VIP") || textOf(customers).contains("合伙人"));
        // The pager is moved to the second page before its fragment's view is read, so that page
        // is made and on screen.
        pager.setCurrentItem(1);
        View peers = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor(() -> textOf(peers).contains("李经理"));
        assertFalse(textOf(peers).contains("赵女士"));
        // Each page shows its own row's distance: the customer at 0.02 degrees and the peer at
        // 0.01.
        assertTrue(textOf(customers).contains("2.2公里") && textOf(peers).contains("1.1公里"));
    }
}
