/*
 * Provides CreateOrderRepository instances. get creates a new repository with the no-arg
 * constructor on each call, then passes it to the stored members injector, which fills its
 * injected fields before it is returned.
 */
package com.tornefen.crm.ui.activity.createorder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateOrderRepositoryFactory implements Factory<CreateOrderRepository> {
  private final MembersInjector<CreateOrderRepository> membersInjector;

  public CreateOrderRepositoryFactory(MembersInjector<CreateOrderRepository> membersInjector) {
    // The assert is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreateOrderRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new CreateOrderRepository());
  }

  public static Factory<CreateOrderRepository> create(MembersInjector<CreateOrderRepository> membersInjector) {
    return new CreateOrderRepositoryFactory(membersInjector);
  }
}
