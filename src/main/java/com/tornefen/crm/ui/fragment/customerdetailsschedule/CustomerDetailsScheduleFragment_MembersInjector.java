/*
 * Puts a SchedulePresenter into a CustomerDetailsScheduleFragment. create wraps a presenter
 * provider. injectMembers throws NullPointerException for a null fragment, and otherwise passes
 * the fragment and the provider to MvpFragmentInjector.injectFragmentWithProvider.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import com.tornefen.crm.base.MvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomerDetailsScheduleFragment_MembersInjector
    implements MembersInjector<CustomerDetailsScheduleFragment> {
  private final Provider<SchedulePresenter> presenterProvider;

  public CustomerDetailsScheduleFragment_MembersInjector(
      Provider<SchedulePresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerDetailsScheduleFragment> create(
      Provider<SchedulePresenter> presenterProvider) {
    return new CustomerDetailsScheduleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
