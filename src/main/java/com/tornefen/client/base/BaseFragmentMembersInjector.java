/*
 * Dagger members injector that assigns a BaseFragment's presenter from a Provider, with create as
 * a static factory.
 */
package com.tornefen.client.base;

import com.tornefen.client.base.mvp.FragmentPresenter;

import dagger.MembersInjector;

public final class BaseFragmentMembersInjector<T extends FragmentPresenter> implements MembersInjector<BaseFragment<T>> {
  private final javax.inject.Provider<T> presenterProvider;

  public BaseFragmentMembersInjector(javax.inject.Provider<T> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends FragmentPresenter> MembersInjector<BaseFragment<T>> create(
      javax.inject.Provider<T> presenterProvider) {
    return new BaseFragmentMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected above; get() is called once per injection, so sharing depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
