/*
 * Dagger members injector for CRMFragment that supplies its CrmPresenterImpl by handing the stored
 * provider to MvpFragmentMembersInjector.
 */
package com.tornefen.app.ui.fragment.crm;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CRMFragment_MembersInjector implements MembersInjector<CRMFragment> {
  private final Provider<CrmPresenterImpl> presenterProvider;

  public CRMFragment_MembersInjector(Provider<CrmPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CRMFragment instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<CRMFragment> create(Provider<CrmPresenterImpl> presenterProvider) {
    return new CRMFragment_MembersInjector(presenterProvider);
  }

  public void injectPresenter(CRMFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider itself, so it decides when a presenter instance is
    // obtained.
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

}
