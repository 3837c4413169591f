/*
 * Injects a CompanyChooseFragment by handing it and a provider of CompanyChoosePresenterImpl to
 * MvpFragmentMembersInjector.injectFragmentWithProvider, which fills the fragment's presenter;
 * create() wraps a given provider in a new injector.
 */
package com.tornefen.app.ui.fragment.companychoose;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyChooseFragmentMembersInjector implements MembersInjector<CompanyChooseFragment> {
  private final Provider<CompanyChoosePresenterImpl> presenterProvider;

  public CompanyChooseFragmentMembersInjector(Provider<CompanyChoosePresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CompanyChooseFragment instance) {
    // A null fragment is refused with a NullPointerException before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

  public static MembersInjector<CompanyChooseFragment> create(Provider<CompanyChoosePresenterImpl> presenterProvider) {
    return new CompanyChooseFragmentMembersInjector(presenterProvider);
  }

}
