/*
 * Dagger-style members injector that puts the presenter from its Provider into a
 * CustomerDetailsFragment by delegating to MvpFragmentInjector. create and the constructor only
 * store the provider; injectMembers and injectFragment do the work.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

import com.tornefen.crm.base.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsFragment_MembersInjector implements MembersInjector<CustomerDetailsFragment> {
  private final Provider<CustomerDetailsPresenter> presenterProvider;

  public CustomerDetailsFragment_MembersInjector(Provider<CustomerDetailsPresenter> presenterProvider) {  
      // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
      // unchecked.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerDetailsFragment> create(Provider<CustomerDetailsPresenter> presenterProvider) {  
      return new CustomerDetailsFragment_MembersInjector(presenterProvider);
  }

    @Override
  public void injectMembers(CustomerDetailsFragment instance) {  
      injectFragment(instance);
  }

  public void injectFragment(CustomerDetailsFragment instance) {  
      // A null target fails immediately with a NullPointerException instead of reaching the
      // delegate.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragmentWithProvider(instance, presenterProvider);
    
  }
}
