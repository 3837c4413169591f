/*
 * Works the same way as the activity injector, for fragments. The instance method rejects a null
 * fragment with NullPointerException, while the static helper writes the field directly and relies
 * on the caller to pass a fragment.
 */
package com.tornefen.app.base;

import com.tornefen.app.base.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a BaseFragment from the provider.
 */
public final class MvpFragmentMembersInjector<T extends Presenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> presenterProvider;

  public MvpFragmentMembersInjector(Provider<T> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseFragment<T>> create(Provider<T> presenterProvider) {
    return new MvpFragmentMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection, and its scope decides whether fragments share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends Presenter> void injectFragmentWithProvider(
      BaseFragment<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
