/*
 * Fills a BaseActivity's presenter field from a Provider through the dagger.MembersInjector
 * interface, calling the provider once per injection.
 */
package com.tornefen.auth.base;

import com.tornefen.auth.base.mvp.ActivityPresenter;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<T extends ActivityPresenter>
    implements dagger.MembersInjector<BaseActivity<T>> {
  @SuppressWarnings("NullableProblems")
  private final Provider<T>
      presenterProvider;

  public BaseActivityMembersInjector(@SuppressWarnings("NullableProblems")
      Provider<T> presenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends ActivityPresenter> dagger.MembersInjector<BaseActivity<T>> create(
      @SuppressWarnings("NullableProblems")
      Provider<T> presenterProvider) {
    return new BaseActivityMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Both entry points reject a null instance with the same exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectActivity(instance);
  }

  public void injectActivity(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get per call; whether each call yields a new presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
