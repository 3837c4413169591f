/*
 * Dagger members injector that gives UserAuthenticationFragment its presenter by passing the
 * fragment and a presenter provider to MvpFragmentMembersInjector.
 */
package com.tornefen.app.ui.fragment.userauthentication;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAuthenticationFragment_MembersInjector
    implements MembersInjector<UserAuthenticationFragment> {
  private final Provider<UserAuthenticationPresenter> presenterProvider;

  public UserAuthenticationFragment_MembersInjector(
      Provider<UserAuthenticationPresenter> presenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAuthenticationFragment> create(
      Provider<UserAuthenticationPresenter> presenterProvider) {
    return new UserAuthenticationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserAuthenticationFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UserAuthenticationFragment instance) {
    // Rejects a null fragment up front with a clear message, before the presenter is handed over.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
