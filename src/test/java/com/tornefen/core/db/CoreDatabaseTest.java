/*
 * Exercises the DAO wrappers against a fresh greenDAO session. Each test builds its own wrapper
 * over the session opened in the @Before method and writes rows. Where it matters, it clears the
 * session's cache so that reads hit the database. It then checks lookups by token and id, an
 * update, a delete, a parent link and the newest-first order of search records.
 */
package com.tornefen.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.MapSearchRecord;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.generated.DaoMaster;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.MapSearchRecordDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The app's database as the screens use it: the signed-in user, the areas and the searches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreDatabaseTest {

    private DaoSession session;

    @Before
    public void openDatabase() {
        // Passing null as the database name gives the open helper an in-memory SQLite database, so
        // every test starts empty.
        session = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null)
                .getWritableDb()).newSession();
    }

    @Test
    public void userIsFoundByTokenUpdatedAndDeleted() {
        UserDaoImpl users = new UserDaoImpl(session);
        User user = new User();
        user.setUserId("7");
        user.setToken("t-7");
        user.setUserName("Wang");
        user.setCreditScore(88.5);
        users.insertOrReplace(user);
        // Clearing the session drops its cached entities, so the reads below come from the stored
        // rows rather than from the same User object.
        session.clear();

        assertEquals("Wang", users.loadUserByToken("t-7").getUserName());
        assertEquals(88.5, users.loadUserByToken("t-7").getCreditScore(), 0);
        // The update takes the token and returns the updated user, whose URL is checked directly.
        assertEquals("http://img/7.png", users.updateHeadImgById("t-7", "http://img/7.png").getHeadImgUrl());
        users.deleteUserByToken("t-7");
        assertNull(users.loadUserByToken("t-7"));
    }

    @Test
    public void areasAreKeptByIdWithTheirParent() {
        AreaDaoImpl areas = new AreaDaoImpl(session);
        areas.saveAreaLists(Arrays.asList(new Area(440000L, 0L, "广东省"), new Area(440300L, 440000L, "深圳市")));
        session.clear();

        Area city = areas.loadAreaById(440300L);
        assertEquals("深圳市", city.getAreaName());
        assertEquals(Long.valueOf(440000L), city.getPId());
    }

    @Test
    public void searchRecordsComeNewestFirst() {
        MapSearchRecordDaoImpl records = new MapSearchRecordDaoImpl(session);
        // With 1000 and 2000 as the only differing numbers, "newer" coming first checks the
        // descending order.
        records.insertOrReplace(new MapSearchRecord(null, "older", "深圳市", 1000L));
        records.insertOrReplace(new MapSearchRecord(null, "newer", "深圳市", 2000L));

        List<MapSearchRecord> all = records.selectAllRecords();
        assertEquals("newer", all.get(0).getSearchStr());
        assertEquals(2, all.size());
    }
}
