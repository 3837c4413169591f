/*
 * Factory that creates a new CustomerDetailsMorePresenter on every get and runs the members
 * injector on it. The model is therefore set only after the constructor returns.
 */
package com.tornefen.crm.ui.fragment.customerdetailsmore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerDetailsMorePresenter_Factory implements Factory<CustomerDetailsMorePresenter> {
  private final MembersInjector<CustomerDetailsMorePresenter> presenterMembersInjector;

  public CustomerDetailsMorePresenter_Factory(MembersInjector<CustomerDetailsMorePresenter> presenterMembersInjector) {  
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public CustomerDetailsMorePresenter get() {  
    // Injection runs after the constructor, so the constructor must not use model.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CustomerDetailsMorePresenter());
  }

  public static Factory<CustomerDetailsMorePresenter> create(
      MembersInjector<CustomerDetailsMorePresenter> presenterMembersInjector) {  
    return new CustomerDetailsMorePresenter_Factory(presenterMembersInjector);
  }
}
