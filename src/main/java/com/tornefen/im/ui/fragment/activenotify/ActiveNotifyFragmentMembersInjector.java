/*
 * Fills an ActiveNotifyFragment's presenter from a Provider and hands the field assignment to
 * MvpFragmentMembersInjector.
 */
package com.tornefen.im.ui.fragment.activenotify;

import com.tornefen.im.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveNotifyFragmentMembersInjector implements MembersInjector<ActiveNotifyFragment> {
  private final Provider<ActiveNotifyPresenter> presenterProvider;

  public ActiveNotifyFragmentMembersInjector(Provider<ActiveNotifyPresenter> presenterProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveNotifyFragment> create(
      Provider<ActiveNotifyPresenter> presenterProvider) {
    return new ActiveNotifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveNotifyFragment instance) {
    // A null fragment fails fast with NullPointerException before the shared injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentPresenter(instance, presenterProvider);
  }
}
