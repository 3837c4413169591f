/*
 * Sets a PotentialCustomersFragment's presenter from the held provider by delegating to
 * MvpFragmentMembersInjector; this has to happen in initInjector, before initViews calls
 * presenter.loadNearby. injectMembers throws a NullPointerException for a null fragment. The
 * provider's null check is an assert, so it is skipped unless assertions are enabled.
 */
package com.tornefen.app.ui.fragment.potentialcustomers;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialCustomersFragmentInjector implements MembersInjector<PotentialCustomersFragment> {
  private final Provider<PotentialCustomersPresenter> presenterProvider;

  public PotentialCustomersFragmentInjector(Provider<PotentialCustomersPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PotentialCustomersFragment> create(Provider<PotentialCustomersPresenter> presenterProvider) {  
      return new PotentialCustomersFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PotentialCustomersFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
