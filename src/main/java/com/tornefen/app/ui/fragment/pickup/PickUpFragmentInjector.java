/*
 * Fills a PickUpFragment's presenter from the held provider by delegating to
 * MvpFragmentMembersInjector. injectMembers rejects a null fragment with a NullPointerException
 * before delegating.
 */
package com.tornefen.app.ui.fragment.pickup;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpFragmentInjector implements MembersInjector<PickUpFragment> {
  private final Provider<PickUpPresenter> presenterProvider;

  public PickUpFragmentInjector(Provider<PickUpPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled, so otherwise a null provider is stored as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickUpFragment> create(Provider<PickUpPresenter> presenterProvider) {  
      return new PickUpFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickUpFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
