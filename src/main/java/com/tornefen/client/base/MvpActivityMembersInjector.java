/*
 * Dagger members injector for MvpActivity's presenter field, with an instance method that checks
 * for null and a static injectActivityFrom that assigns directly.
 */
package com.tornefen.client.base;

import com.tornefen.client.base.mvp.Presenter;

import dagger.MembersInjector;

public final class MvpActivityMembersInjector<T extends Presenter> implements MembersInjector<MvpActivity<T>> {
  private final javax.inject.Provider<T> presenterProvider;

  public MvpActivityMembersInjector(javax.inject.Provider<T> presenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> MembersInjector<MvpActivity<T>> create( javax.inject.Provider<T> presenterProvider) {
    return new MvpActivityMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static <T extends Presenter> void injectActivityFrom(
      MvpActivity<T> instance, javax.inject.Provider<T> presenterProvider) {
    // There is no null check here, so a null instance throws NullPointerException on this field
    // write.
    instance.presenter = presenterProvider.get();
  }
}
