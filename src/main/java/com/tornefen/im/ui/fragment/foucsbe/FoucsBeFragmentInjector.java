/*
 * Injects a FoucsBeFragment by passing it and the FoucsBePresenter provider to
 * MvpFragmentMembersInjector.injectFragmentPresenter. A null fragment throws NullPointerException
 * before anything is injected, while the provider's null check is a Java assert and only runs when
 * assertions are enabled.
 */
package com.tornefen.im.ui.fragment.foucsbe;

import com.tornefen.im.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsBeFragmentInjector implements MembersInjector<FoucsBeFragment>{
  private final Provider<FoucsBePresenter> presenterProvider;

  public FoucsBeFragmentInjector(Provider<FoucsBePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FoucsBeFragment> create(Provider<FoucsBePresenter> presenterProvider) {
    return new FoucsBeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FoucsBeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentPresenter(instance, presenterProvider);
  }

}
