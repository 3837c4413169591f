/*
 * Supplies CustomerDetailsPresenter instances: each get() builds a new presenter with the
 * no-argument constructor and runs the stored MembersInjector on it, so its model and
 * coreApplication are set before it is returned.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class CustomerDetailsPresenter_Factory implements Factory<CustomerDetailsPresenter> {
  private final MembersInjector<CustomerDetailsPresenter> membersInjector;

  public CustomerDetailsPresenter_Factory(MembersInjector<CustomerDetailsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CustomerDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CustomerDetailsPresenter());
  }

  public static Factory<CustomerDetailsPresenter> create(
      MembersInjector<CustomerDetailsPresenter> membersInjector) {
    return new CustomerDetailsPresenter_Factory(membersInjector);
  }
}
