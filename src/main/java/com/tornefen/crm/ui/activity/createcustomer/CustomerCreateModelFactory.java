/*
 * Dagger factory that builds a CustomerCreateModel with its no-argument constructor and then runs
 * the members injector on it. As a result, each get() call returns a new instance with its fields
 * already filled.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerCreateModelFactory
implements Factory<CustomerCreateModel> {
  private final MembersInjector<CustomerCreateModel> membersInjector;

  public CustomerCreateModelFactory(MembersInjector<CustomerCreateModel> membersInjector) {
    // The check runs only when assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  public CustomerCreateModel get() {
    return MembersInjectors.injectMembers(this.membersInjector, new CustomerCreateModel());
  }

  public static Factory<CustomerCreateModel> create(MembersInjector<CustomerCreateModel> membersInjector) {
    return new CustomerCreateModelFactory(membersInjector);
  }
}
