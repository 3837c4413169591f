/*
 * Factory that creates a new CustomerDetailsLoanPresenter on every get and runs the members
 * injector on it. The model is therefore set only after the constructor has created the query.
 */
package com.tornefen.crm.ui.fragment.customerdetailsloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerDetailsLoanPresenter_Factory implements Factory<CustomerDetailsLoanPresenter> {
  private final MembersInjector<CustomerDetailsLoanPresenter> presenterMembersInjector;

  public CustomerDetailsLoanPresenter_Factory(MembersInjector<CustomerDetailsLoanPresenter> presenterMembersInjector) {  
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public CustomerDetailsLoanPresenter get() {  
    // Injection runs after the constructor, so the constructor must not use model.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CustomerDetailsLoanPresenter());
  }

  public static Factory<CustomerDetailsLoanPresenter> create(
      MembersInjector<CustomerDetailsLoanPresenter> presenterMembersInjector) {  
    return new CustomerDetailsLoanPresenter_Factory(presenterMembersInjector);
  }
}
