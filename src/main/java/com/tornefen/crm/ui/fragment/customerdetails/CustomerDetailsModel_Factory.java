/*
 * Dagger-style factory that builds CustomerDetailsModel. Each call to get creates a new instance
 * and fills its injected fields through the stored MembersInjector.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerDetailsModel_Factory implements Factory<CustomerDetailsModel> {
  private final MembersInjector<CustomerDetailsModel> membersInjector;

  public CustomerDetailsModel_Factory(MembersInjector<CustomerDetailsModel> membersInjector) {  
      assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CustomerDetailsModel get() {  
      // A fresh model per call, so sharing one instance depends on scoping outside this factory.
      return MembersInjectors.injectMembers(membersInjector, new CustomerDetailsModel());
  }

  public static Factory<CustomerDetailsModel> create(MembersInjector<CustomerDetailsModel> membersInjector) {  
      return new CustomerDetailsModel_Factory(membersInjector);
  }
}
