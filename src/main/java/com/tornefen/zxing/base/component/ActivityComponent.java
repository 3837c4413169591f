/*
 * Declares a Dagger component that depends on AppComponent, takes FragmentModule, and exposes the
 * AppCompatActivity that module provides.
 */
package com.tornefen.zxing.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerFragment;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface ActivityComponent {

    AppCompatActivity activity();
}
