/*
 * Dagger factory for the presenter. Each get() constructs a new SelectCustomerPresenter, runs the
 * stored members injector on it through MembersInjectors.injectMembers, and returns it. create()
 * wraps a given injector in a new factory.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectCustomerPresenterFactory implements Factory<SelectCustomerPresenter> {
  private final MembersInjector<SelectCustomerPresenter> membersInjector;

  public SelectCustomerPresenterFactory(MembersInjector<SelectCustomerPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SelectCustomerPresenter get() {
    return createPresenter();
  }

  public SelectCustomerPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new SelectCustomerPresenter());
  }

  public static Factory<SelectCustomerPresenter> create(
      MembersInjector<SelectCustomerPresenter> membersInjector) {
    return new SelectCustomerPresenterFactory(membersInjector);
  }
}
