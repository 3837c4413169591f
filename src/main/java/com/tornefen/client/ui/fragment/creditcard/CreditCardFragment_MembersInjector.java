/*
 * Sets up a CreditCardFragment through Dagger's MembersInjector interface: injectMembers rejects a
 * null fragment and otherwise passes it, with the presenter provider, to
 * MvpFragmentMembersInjector.injectFragmentFrom.
 */
package com.tornefen.client.ui.fragment.creditcard;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CreditCardFragment_MembersInjector implements MembersInjector<CreditCardFragment> {
  private final Provider<CreditCardPresenter> presenterProvider;

  
  public CreditCardFragment_MembersInjector(Provider<CreditCardPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardFragment> create(Provider<CreditCardPresenter> presenterProvider) {  
      return new CreditCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardFragment instance) {  
    // Fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }

}
