/*
 * Puts a RecordPresenter into a CustomerDetailsRecordFragment. create wraps a presenter provider.
 * injectMembers throws NullPointerException for a null fragment, and otherwise passes the fragment
 * and the provider to MvpFragmentInjector.injectFragmentWithProvider.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import com.tornefen.crm.base.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomerDetailsRecordFragment_MembersInjector
    implements MembersInjector<CustomerDetailsRecordFragment> {
  private final Provider<RecordPresenter> presenterProvider;

  public CustomerDetailsRecordFragment_MembersInjector(
      Provider<RecordPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerDetailsRecordFragment> create(
      Provider<RecordPresenter> presenterProvider) {
    return new CustomerDetailsRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
