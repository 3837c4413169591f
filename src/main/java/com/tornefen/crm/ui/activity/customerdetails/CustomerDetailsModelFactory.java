/*
 * Supplies CustomerDetailsModelImpl instances: each get builds a new model with its no-argument
 * constructor and runs the members injector on it, so areaDao is set before the model is returned.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerDetailsModelFactory implements Factory<CustomerDetailsModelImpl> {
    private final MembersInjector<CustomerDetailsModelImpl> modelMembersInjector;

  public CustomerDetailsModelFactory(MembersInjector<CustomerDetailsModelImpl> modelMembersInjector) {
    // Asserts run only when enabled; otherwise a null injector is stored and fails inside get.
    assert modelMembersInjector != null;
    this.modelMembersInjector = modelMembersInjector;
  }

  @Override
  public CustomerDetailsModelImpl get() {
    return MembersInjectors.injectMembers(
        modelMembersInjector,
        new CustomerDetailsModelImpl());
  }

  public static Factory<CustomerDetailsModelImpl> create(
      MembersInjector<CustomerDetailsModelImpl> modelMembersInjector) {
    return new CustomerDetailsModelFactory(modelMembersInjector);
  }
}
