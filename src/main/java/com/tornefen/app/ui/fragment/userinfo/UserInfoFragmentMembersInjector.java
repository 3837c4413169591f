/*
 * Dagger members injector for UserInfoFragment: it keeps a provider of the presenter and, for each
 * fragment instance, hands both to the shared MvpFragmentMembersInjector.
 */
package com.tornefen.app.ui.fragment.userinfo;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragmentMembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public UserInfoFragmentMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoFragment> create(Provider<UserInfoPresenter> presenterProvider) {
    return new UserInfoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // A null instance fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
