/*
 * Assigns a BaseActivity's presenter field from a provider, either through the MembersInjector
 * interface or through the static helper. Each injection asks the provider again, so the provider
 * decides whether the presenter is new or shared.
 */
package com.tornefen.app.base;

import com.tornefen.app.base.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivityMembersInjector<T extends Presenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> presenterProvider;

  public MvpActivityMembersInjector(Provider<T> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted and
    // fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseActivity<T>> create(Provider<T> presenterProvider) {
    return new MvpActivityMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static <T extends Presenter> void injectActivityWithProvider(
      BaseActivity<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
