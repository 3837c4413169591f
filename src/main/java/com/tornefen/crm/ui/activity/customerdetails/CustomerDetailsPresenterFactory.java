/*
 * Supplies a new CustomerDetailsPresenter on each get and runs the members injector over it, so
 * its model is in place before it is returned; create wraps an injector in a new factory.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerDetailsPresenterFactory implements Factory<CustomerDetailsPresenter> {
    private final MembersInjector<CustomerDetailsPresenter> presenterMembersInjector;

  public CustomerDetailsPresenterFactory(MembersInjector<CustomerDetailsPresenter> presenterMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector surfaces later in get.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public CustomerDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new CustomerDetailsPresenter());
  }

  public static Factory<CustomerDetailsPresenter> create(
      MembersInjector<CustomerDetailsPresenter> presenterMembersInjector) {
    return new CustomerDetailsPresenterFactory(presenterMembersInjector);
  }
}
