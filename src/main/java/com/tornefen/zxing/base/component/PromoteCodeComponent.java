/*
 * Declares the activity-scoped Dagger component for PromoteCodeActivity, built on AppComponent and
 * ActivityModule; it exposes the activity and fills a PromoteCodeActivity's fields through inject.
 */
package com.tornefen.zxing.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerActivity;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.zxing.ui.activity.promotecode.PromoteCodeActivity;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface PromoteCodeComponent {
    AppCompatActivity activity();
    void inject(PromoteCodeActivity promoteCodeActivity);
}
