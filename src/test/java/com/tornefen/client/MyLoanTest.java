/*
 * Robolectric tests of the borrower's loan list. They seed "loanDemand" rows through serverHolds,
 * open the list from the fourth bottom-bar tab, and compare each tab's whole text with the rows
 * and the end footer it should show. The second test also stops StubServer partway through paging,
 * then brings it back.
 */
package com.tornefen.client;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 我的借款 lists the borrower's saved loan demands, each tab those of its state. */
public class MyLoanTest extends ClientTest {

    @Test
    public void myLoansListTheSavedDemandsByState() {
        // Two demands belong to user 21, in states 2 and 3. The third belongs to user 99 and must
        // be left out.
        serverHolds("loanDemand", "{'loanDemandId':71,'userId':'21','realname':'韩梅梅','loanAmount':20,'demandState':2,'createTime':0}");
        serverHolds("loanDemand", "{'loanDemandId':72,'userId':'21','realname':'韩梅梅','loanAmount':35,'demandState':3,'createTime':0}");
        serverHolds("loanDemand", "{'loanDemandId':73,'userId':'99','realname':'李雷','loanAmount':50,'demandState':2,'createTime':0}");
        // The list is opened from the client home: bottom-bar tab 3, then the loan demand row.
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.rl_woderongzhixuqiushu).performClick();
        Activity loans = next();
        ViewPager pages = loans.findViewById(R.id.vp_loan_list);
        // Both of user 21's demands appear, 72 before 71, each amount in units of 万元 and
        // createTime 0 as the epoch day, followed by the end footer.
        assertEquals("姓名：韩梅梅\n贷款金额：35万元\n1970-01-01\n姓名：韩梅梅\n贷款金额：20万元\n1970-01-01\n没有更多了", tab(pages, 0));

        ((TabLayout) loans.findViewById(R.id.tl_title_selector)).getTabAt(2).select();
        // Tab 2 keeps only demandState 3, which leaves demand 72.
        assertEquals("姓名：韩梅梅\n贷款金额：35万元\n1970-01-01\n没有更多了", tab(pages, 2));
    }

    @Test
    public void aPageThatFailsIsAskedForAgainWhenTheListsEndShowsAgain() throws IOException {
        // 41 demands of state 2 are seeded with ids 101 to 141, so the list needs more than one
        // page request.
        for (int i = 1; i <= 41; i++) {
            serverHolds("loanDemand", "{'loanDemandId':" + (100 + i) + ",'userId':'21','realname':'借款" + i + "','loanAmount':" + i + ",'demandState':2,'createTime':0}");
        }
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.rl_woderongzhixuqiushu).performClick();
        Fragment fragment = ((FragmentPagerAdapter) ((ViewPager) next().findViewById(R.id.vp_loan_list)).getAdapter()).getItem(0);
        // The first row must be "借款41", the demand with the highest id.
        waitFor(() -> fragment.getView() != null && textOf(fragment.getView()).startsWith("姓名：借款41\n"));
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        // The second page, then the third one while the server cannot be reached.
        waitFor(() -> {
            // Scrolling to the last item asks for the next page; polling stops once the adapter
            // holds 41 items.
            if (list.getAdapter().getItemCount() == 41) return true;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return false;
        });
        // The port is kept so that the finally block can start the server again on it, whatever
        // the assertions do.
        int port = StubServer.start(0);
        StubServer.stop();
        try {
            list.scrollToPosition(40);
            // The page asked for while the server is down must fail with the toast saying the
            // server cannot be reached.
            waitFor(() -> "无法连接服务器".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            StubServer.start(port);
        }
        // Scrolled up and back down, the list's end asks for that page again.
        list.scrollBy(0, -100000);
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Done when the last demand, "借款1", is followed by the end footer, meaning the failed
            // page arrived on the retry.
            return textOf(list).endsWith("姓名：借款1\n贷款金额：1万元\n1970-01-01\n没有更多了");
        });
    }

    /** What a tab lists once its answer has come. */
    private static String tab(ViewPager pages, int position) {
        // Waits for the end footer so that the text is read only after the tab's whole answer has
        // been drawn.
        Fragment fragment = ((FragmentPagerAdapter) pages.getAdapter()).getItem(position);
        waitFor(() -> fragment.getView() != null && textOf(fragment.getView()).endsWith("没有更多了"));
        return textOf(fragment.getView());
    }
}
