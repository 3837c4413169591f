package com.tornefen.core.di.module;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoMaster;
import com.tornefen.core.db.generated.DaoSession;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application and the session of the app's database ("core.db"); the database is
 * opened once per process.
 */
@Module
public class AppModule {

    private static DaoSession daoSession;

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
        synchronized (AppModule.class) {
            if (daoSession == null) {
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, "core.db");
                daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            }
            return daoSession;
        }
    }
}
