/*
 * Checks the application-wide component under Robolectric: the component that CoreApplication
 * hands out reports the running application, and a user row written through its DAO session is
 * read back through a second lookup of the component.
 */
package com.tornefen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tornefen.core.db.entity.User;
import com.tornefen.core.di.component.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts whole and hands the modules its component and database. */
@RunWith(RobolectricTestRunner.class)
public class CoreApplicationTest {

    @Test
    public void startsAndSharesOneDatabase() {
        AppComponent component = CoreApplication.getAppComponent();
        assertSame(RuntimeEnvironment.getApplication(), component.application());

        User user = new User();
        user.setUserId("1");
        user.setToken("t-1");
        component.daoSession().getUserDao().insertOrReplace(user);
        // Fetching the component again and loading by key "1" shows that both lookups reach the
        // same stored row.
        assertEquals("t-1", CoreApplication.getAppComponent().daoSession().getUserDao().load("1").getToken());
    }
}
