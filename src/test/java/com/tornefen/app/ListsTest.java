/*
 * Seeds server collections with one row each, signs in, then opens paged list routes and waits
 * until each screen's visible text holds the seeded value. It also filters the blacklist by a
 * typed name and deletes a search-history record kept in the local database. The add helper
 * appends a one-field JSON row to a collection that the server reads. The shows helper turns a
 * failed wait into a message that names the route and quotes what the screen showed.
 */
package com.tornefen.app;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.MapSearchRecord;
import com.tornefen.core.db.generated.MapSearchRecordDao;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's paged lists: each route shows the rows that the server holds. */
@Config(qualifiers = "w400dp-h2000dp")
public class ListsTest extends AppModuleTest {

    @Test
    public void eachListShowsTheServersRows() {
        add("company", "companyName", "星河金融");
        add("event", "activityName", "春季抢单活动");
        add("promoteBusiness", "theme", "中秋推广海报");
        add("cashLoan", "cachLoansName", "速贷宝");
        add("helpQuestion", "questionTitle", "如何抢单");
        signIn();
        shows("/app/companychoose", "星河金融");
        // An event's row shows only its picture: one row and the list's footer.
        RecyclerView events = (RecyclerView) view(open("/app/events"), "rv_content");
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == 1 + 1);
        shows("/app/diy", "中秋推广海报");
        shows("/app/promote", "速贷宝");
        shows("/app/helpdetails", "如何抢单");
        // Nothing is added for the rank board here, so its expected name must come from rows
        // present before the test runs.
        shows("/app/RankBoard", "王经理");
    }

    @Test
    public void blackListSearchKeepsTheMatchingNames() {
        add("blackList", "userName", "李四");
        add("blackList", "userName", "赵五");
        signIn();
        Activity list = open("/app/blackList");
        click(list, "tv_look");
        RecyclerView.Adapter<?> names = ((RecyclerView) view(list, "rv_content")).getAdapter();
        // The count includes the list footer. Two seeded names plus the footer give 3. After
        // searching for the typed character only one name matches, giving 1 + 1.
        waitFor(() -> names.getItemCount() == 2 + 1);
        type(list, "et_search", "李");
        click(list, "tv_search");
        waitFor(() -> names.getItemCount() == 1 + 1);
        assertTrue(shown(list).contains("姓名:李四"));
    }

    @Test
    public void switchAddressDeletesAHistoryItem() {
        // Search history lives in the local database, not on the server, so records are inserted
        // through the DAO directly.
        MapSearchRecordDao history = CoreApplication.getAppComponent().daoSession().getMapSearchRecordDao();
        for (String place : new String[]{"人民广场", "火车站"}) {
            MapSearchRecord record = new MapSearchRecord();
            record.setSearchStr(place);
            record.setCity("上海市");
            record.setCreateTime(System.currentTimeMillis());
            history.insert(record);
        }
        Activity screen = open("/app/switchaddress");
        RecyclerView records = (RecyclerView) view(screen, "rv_content");
        // This list has no footer row, so the count equals the two inserted records.
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        // The deleted title is read first because no row order is assumed. The last assertion then
        // checks that the record left behind is the other one.
        String deleted = ((TextView) row(records, 0).findViewById(id("tv_record_title"))).getText().toString();
        row(records, 0).findViewById(id("iv_delete")).performClick();
        // No wait comes before these checks, so the delete must update both the adapter and the
        // database before performClick returns.
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals(1, history.loadAll().size());
        assertFalse(deleted.equals(history.loadAll().get(0).getSearchStr()));
    }

    /**
     * Each call appends a new row with a single field, so two calls on the same collection seed
     * two records. Nothing checks for duplicates.
     */
    private static void add(String collection, String field, String value) {
        JsonObject row = new JsonObject();
        row.addProperty(field, value);
        rows(collection).add(row);
    }

    /**
     * A failed wait surfaces here as an AssertionError. Catching it lets the rethrown message
     * carry the route and the full shown text.
     */
    private static void shows(String route, String text) {
        Activity screen = open(route);
        try {
            waitFor(() -> shown(screen).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(route + " does not show " + text + ":\n" + shown(screen));
        }
    }
}
