/*
 * Seeds the stub server, or the map search's place list, and checks what each client list shows.
 * The lists are a help topic's questions, the address search and its saved history, events,
 * coupons, and the managers near a device fix. Lists load asynchronously, so each check waits on
 * the text or count it expects. The manager test goes through ClientTest's nearby map with the
 * device placed in 上海.
 */
package com.tornefen.client;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.tornefen.core.CoreApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The client's lists: help topics and their questions, address search history, events, coupons
 * and the credit managers near the device.
 */
public class ListsTest extends ClientTest {

    @Test
    public void helpTopicOpensItsQuestionsAndAnswers() {
        serverHolds("help", "{'helpId':5,'helpSubject':'贷款申请','helpType':2}");
        serverHolds("helpQuestion", "{'helpId':5,'questionTitle':'如何申请贷款？','questionAnswer':'在服务页选择现金贷。'}");
        // A question under helpId 6 belongs to no shown topic and must not appear under topic 5.
        serverHolds("helpQuestion", "{'helpId':6,'questionTitle':'如何还款？','questionAnswer':'按期还款。'}");
        Activity help = open("/client/help");
        RecyclerView topics = help.findViewById(R.id.rv_help_list);
        waitFor(() -> textOf(topics).contains("贷款申请"));
        topics.getChildAt(0).performClick();
        Activity details = next();
        RecyclerView questions = details.findViewById(R.id.rv_help_list);
        waitFor(() -> textOf(questions).contains("如何申请贷款？"));
        // The details screen's text begins with the topic's subject, shown as its title.
        assertTrue(textOf(details.getWindow().getDecorView()).startsWith("贷款申请"));
        assertFalse(textOf(questions).contains("如何还款？"));
    }

    @Test
    public void addressSearchSavesHistoryAndDeleteRemovesIt() {
        // Places supplies the one suggestion the search returns; its city and district are shown
        // joined, as 上海黄浦区.
        Places.add(new SuggestionResult.SuggestionInfo("人民广场", "上海", "黄浦区", new LatLng(31.23, 121.47)));
        ARouter.getInstance().build("/client/switchaddress").withString("current_city", "上海").navigation();
        Activity search = next();
        ((EditText) search.findViewById(R.id.et_search)).setText("人民");
        search.findViewById(R.id.tv_search_btn).performClick();
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        waitFor(() -> textOf(results).contains("人民广场\n上海黄浦区"));
        // Picking a result stores exactly one record in the local search-record table.
        results.getChildAt(0).performClick();
        assertEquals(1, CoreApplication.getAppComponent().daoSession().getMapSearchRecordDao().loadAll().size());

        // Reopening the search shows the stored record as history; its delete icon must clear both
        // the list and the table.
        ARouter.getInstance().build("/client/switchaddress").withString("current_city", "上海").navigation();
        search = next();
        RecyclerView history = search.findViewById(R.id.rv_content);
        waitFor(() -> textOf(history).contains("人民广场"));
        history.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        waitFor(() -> !textOf(history).contains("人民广场"));
        assertTrue(CoreApplication.getAppComponent().daoSession().getMapSearchRecordDao().loadAll().isEmpty());
    }

    @Test
    public void promoteListShowsTheServersEvents() {
        serverHolds("event", "{'activityId':1,'activityThumbImg':'','contentUrl':'http://127.0.0.1/e1'}");
        serverHolds("event", "{'activityId':2,'activityThumbImg':'','contentUrl':'http://127.0.0.1/e2'}");
        Activity list = open("/client/promotelist");
        // Two events are seeded, so exactly two iv_show views are expected anywhere in the window.
        waitFor(() -> count(list.getWindow().getDecorView(), R.id.iv_show) == 2);
    }

    @Test
    public void ticketListShowsTheUsersCoupons() {
        // The coupon belongs to user 21, the signed-in user, so it must be listed, with its money
        // shown as 50元.
        serverHolds("cashCoupon", "{'userCashCouponId':3,'userId':21,'money':50,'validityDate':1893456000000,'status':0,'couponUseCondition':'满1000元可用'}");
        Activity list = open("/client/TicketList");
        waitFor(() -> textOf(list.getWindow().getDecorView()).contains("满1000元可用"));
        assertTrue(textOf(list.getWindow().getDecorView()).contains("50元"));
    }

    @Test
    public void nearbyManagersAreListedFromTheDevicesFix() throws ReflectiveOperationException {
        // A manager whose last reported place is 1.5 km north of the device's fix.
        serverHolds("user", "{'userId':'40','userName':'王经理','userType':'B','companyName':'信达贷款','creditScore':88}");
        // The manager is 0.0135° of latitude north of the fix at 31.23; at about 111 km per degree
        // that is about 1.5 km, the distance asserted below.
        serverHolds("location", "{'userId':'40','lat':'31.2435','lon':'121.47'}");
        Activity map = nearbyLoanMap();
        map.findViewById(R.id.tv_managers).performClick();
        Activity managers = next();
        waitFor(() -> textOf(managers.findViewById(R.id.rv_content)).contains("王经理"));
        assertTrue(textOf(managers.findViewById(R.id.rv_content)).contains("1.5公里"));
    }

    /**
     * Counts the given view and every descendant whose id matches. A leaf yields 1 or 0, and a
     * group adds its children's counts to its own.
     */
    private static int count(View view, int id) {
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                n += count(((android.view.ViewGroup) view).getChildAt(i), id);
        return n;
    }
}
