/*
 * Holds the activity given at construction and provides that same instance, scoped to one per
 * activity component, to whatever that component injects.
 */
package com.tornefen.core.di.module;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that an activity component injects.
 */
@Module
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    AppCompatActivity provideActivity() {
        return activity;
    }
}
