/*
 * Members injector for CustomerDetailsLoanFragment. It stores a presenter provider. injectMembers
 * throws NullPointerException for a null fragment and otherwise hands the fragment and the
 * provider to MvpFragmentInjector.injectFragmentWithProvider.
 */
package com.tornefen.crm.ui.fragment.customerdetailsloan;

import com.tornefen.crm.base.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsLoanFragment_MembersInjector implements MembersInjector<CustomerDetailsLoanFragment> {
  private final Provider<CustomerDetailsLoanPresenter> presenterProvider;

  public CustomerDetailsLoanFragment_MembersInjector(Provider<CustomerDetailsLoanPresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerDetailsLoanFragment> create(Provider<CustomerDetailsLoanPresenter> presenterProvider) {  
      return new CustomerDetailsLoanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsLoanFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
