package com.tornefen.core.di.component;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.di.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application-wide component: the modules' activity and fragment components depend on it for
 * the application and the database session.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * Dependent components can only see the bindings listed here; anything else in AppModule is
     * not exposed to them.
     */
    CoreApplication application();

    DaoSession daoSession();
}
