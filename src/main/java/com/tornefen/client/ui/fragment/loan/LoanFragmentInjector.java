/*
 * Dagger members injector for LoanFragment. injectMembers passes to injectFragment, which rejects
 * a null fragment and hands the fragment and the LoanListPresenter provider to
 * MvpFragmentMembersInjector.
 */
package com.tornefen.client.ui.fragment.loan;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanFragmentInjector implements MembersInjector<LoanFragment> {
  private final Provider<LoanListPresenter> provider;

  public LoanFragmentInjector(Provider<LoanListPresenter> provider) {  
    // Java asserts run only when assertions are enabled, so without them a null provider is
    // accepted here.
    assert provider != null;
    this.provider = provider;
  }



  public static MembersInjector<LoanFragment> create(Provider<LoanListPresenter> provider) {  
      return new LoanFragmentInjector(provider);
  }



  @Override
  public void injectMembers(LoanFragment instance) {  
    injectFragment(instance);
  }



  public void injectFragment(LoanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, provider);
  }

}
