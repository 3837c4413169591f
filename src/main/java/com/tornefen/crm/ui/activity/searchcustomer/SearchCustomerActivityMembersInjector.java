/*
 * Injects the search screen's presenter. injectMembers throws NullPointerException for a null
 * activity; otherwise it hands the activity and the stored presenter provider to
 * MvpActivityInjector. create only wraps the given provider in a new injector.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCustomerActivityMembersInjector
    implements MembersInjector<SearchCustomerActivity> {
  private final Provider<SearchCustomerPresenter> presenterProvider;

  public SearchCustomerActivityMembersInjector(
      Provider<SearchCustomerPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCustomerActivity> create(
      Provider<SearchCustomerPresenter> presenterProvider) {
    return new SearchCustomerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCustomerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
