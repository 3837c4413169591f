/*
 * Declares a component built from FragmentModule that depends on AppComponent and exposes only the
 * AppCompatActivity it can provide.
 */
package com.tornefen.auth.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.PerFragment;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;

import dagger.Component;

@PerFragment
@Component(modules = FragmentModule.class,dependencies = AppComponent.class)
public interface ActivityComponent {

  AppCompatActivity getActivity();


}
