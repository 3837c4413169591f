/*
 * Dagger members injector that sets a BaseActivity's inherited presenter field from a Provider;
 * create is a static factory for the same object.
 */
package com.tornefen.client.base;

import com.tornefen.client.base.mvp.ActivityPresenter;

import dagger.MembersInjector;

public final class BaseActivityMembersInjector<T extends ActivityPresenter> implements MembersInjector<BaseActivity<T>> {
  private final javax.inject.Provider<T> presenterProvider;

  public BaseActivityMembersInjector(javax.inject.Provider<T> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends ActivityPresenter> MembersInjector<BaseActivity<T>> create( javax.inject.Provider<T> presenterProvider) {
    return new BaseActivityMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
