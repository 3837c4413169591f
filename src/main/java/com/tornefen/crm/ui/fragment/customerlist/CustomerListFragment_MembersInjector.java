/*
 * Injects CustomerListFragment's presenter by handing the fragment and a presenter Provider to
 * MvpFragmentInjector.injectFragmentWithProvider. The provider is stored when the injector is
 * built, and the injection step runs once for each fragment instance.
 */
package com.tornefen.crm.ui.fragment.customerlist;

import com.tornefen.crm.base.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListFragment_MembersInjector implements MembersInjector<CustomerListFragment> {

  private final Provider<CustomerListPresenter> presenterProvider;

  public CustomerListFragment_MembersInjector(Provider<CustomerListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerListFragment> create(Provider<CustomerListPresenter> presenterProvider) {
    return new CustomerListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerListFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

}
