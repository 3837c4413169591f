/*
 * Members injector for CustomerDetailsMoreFragment. It stores a presenter provider. injectMembers
 * throws NullPointerException for a null fragment and otherwise hands the fragment and the
 * provider to MvpFragmentInjector.injectFragmentWithProvider.
 */
package com.tornefen.crm.ui.fragment.customerdetailsmore;

import com.tornefen.crm.base.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsMoreFragment_MembersInjector implements MembersInjector<CustomerDetailsMoreFragment> {
  private final Provider<CustomerDetailsMorePresenter> presenterProvider;

  public CustomerDetailsMoreFragment_MembersInjector(Provider<CustomerDetailsMorePresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerDetailsMoreFragment> create(Provider<CustomerDetailsMorePresenter> presenterProvider) {  
      return new CustomerDetailsMoreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsMoreFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
