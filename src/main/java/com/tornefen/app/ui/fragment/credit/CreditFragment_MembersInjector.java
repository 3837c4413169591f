/*
 * Injects the credit card list presenter into a CreditFragment. It passes the fragment and its
 * stored provider to MvpFragmentMembersInjector.
 */
package com.tornefen.app.ui.fragment.credit;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditFragment_MembersInjector implements MembersInjector<CreditFragment> {

  private final Provider<CreditCardListPresenter> presenterProvider;

  public CreditFragment_MembersInjector(
      Provider<CreditCardListPresenter> presenterProvider) {

    // This assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreditFragment instance) {

    // A null fragment fails with a NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on, not a presenter taken from it.
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

  public static MembersInjector<CreditFragment> create(
      Provider<CreditCardListPresenter> presenterProvider) {
    return new CreditFragment_MembersInjector(presenterProvider);
  }
}
