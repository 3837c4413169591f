package com.tornefen.app;

import com.tornefen.app.base.MvpActivityMembersInjector;
import com.tornefen.app.ui.activity.main.MainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gets the presenter from the provider and hands the work to
 * MvpActivityMembersInjector.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenterImpl> provider;

  public MainActivity_MembersInjector(Provider<MainPresenterImpl> provider) {
    // The assert only runs when assertions are enabled, so a null provider can otherwise get
    // through.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenterImpl> provider) {
    return new MainActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, provider);
  }
}
