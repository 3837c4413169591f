/*
 * Builds search presenters for injection. Each get constructs a new presenter and runs it through
 * the members injector, which fills in its model before it is returned. create wraps a given
 * members injector in a new factory.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchCustomerPresenter_Factory
    implements Factory<SearchCustomerPresenter> {
  private final MembersInjector<SearchCustomerPresenter> membersInjector;

  public SearchCustomerPresenter_Factory(
      MembersInjector<SearchCustomerPresenter> membersInjector) {
    // The assert is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchCustomerPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SearchCustomerPresenter());
  }

  public static Factory<SearchCustomerPresenter> create(
      MembersInjector<SearchCustomerPresenter> membersInjector) {
    return new SearchCustomerPresenter_Factory(membersInjector);
  }
}
