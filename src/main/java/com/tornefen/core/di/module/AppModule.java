package com.tornefen.core.di.module;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoMaster;
import com.tornefen.core.db.generated.DaoSession;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application and the session of the app's database ("core.db"); the database is
 * opened once for each application instance, and the session shared by every component.
 */
@Module
public class AppModule {

    /**
     * These fields are static, so the session outlives any single AppModule. sessionOwner records
     * which application instance opened it.
     */
    private static DaoSession daoSession;
    private static CoreApplication sessionOwner;

    private final CoreApplication application;

    public AppModule(CoreApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    CoreApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession() {
        // Locks on the class because the fields are static. Without the lock, two first calls
        // could each open the database and create separate sessions.
        synchronized (AppModule.class) {
            // Reopens only when there is no session or a different application instance asks.
            // Modules built for the same application share one session.
            if (daoSession == null || sessionOwner != application) {
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, "core.db");
                daoSession = new DaoMaster(helper.getWritableDb()).newSession();
                sessionOwner = application;
            }
            return daoSession;
        }
    }
}
