package com.tornefen.core.di.module;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that holds the fragment a fragment component injects.
 */
@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @PerFragment
    AppCompatActivity provideActivity() {
        // getActivity is null while the fragment is not attached. The cast throws
        // ClassCastException if the host activity is not an AppCompatActivity.
        return (AppCompatActivity) fragment.getActivity();
    }
}
