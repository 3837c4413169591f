/*
 * Builds a CustomerListPresenter for each get() call and then runs the stored members injector on
 * it, which supplies the model, before returning the presenter.
 */
package com.tornefen.crm.ui.fragment.customerlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerListPresenter_Factory implements Factory<CustomerListPresenter> {
  private final MembersInjector<CustomerListPresenter> membersInjector;

  public CustomerListPresenter_Factory(MembersInjector<CustomerListPresenter> membersInjector) {
    // The membersInjector is checked only through the assert, which runs only when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CustomerListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CustomerListPresenter());
  }

  public static Factory<CustomerListPresenter> create(MembersInjector<CustomerListPresenter> membersInjector) {
    return new CustomerListPresenter_Factory(membersInjector);
  }
}
