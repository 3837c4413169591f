/*
 * Fills a MineFragment's presenter from a Provider, and passes the field write to
 * MvpFragmentMembersInjector.
 */
package com.tornefen.app.ui.fragment.mine;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  public MineFragmentMembersInjector(Provider<MinePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Rejects a null fragment before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
