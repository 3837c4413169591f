/*
 * Supplies UserModifyFragment with its presenter by handing the Provider to
 * MvpFragmentMembersInjector, which does the actual field assignment.
 */
package com.tornefen.app.ui.fragment.usermodify;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModifyFragment_MembersInjector implements MembersInjector<UserModifyFragment> {
  private final Provider<UserModifyPresenterImpl> presenterProvider;

  public UserModifyFragment_MembersInjector(Provider<UserModifyPresenterImpl> presenterProvider) {
    // Java assert runs only when assertions are enabled, so a null provider is otherwise caught
    // later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserModifyFragment> create(Provider<UserModifyPresenterImpl> presenterProvider) {
    return new UserModifyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserModifyFragment instance) {
    // A null target fails fast with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
