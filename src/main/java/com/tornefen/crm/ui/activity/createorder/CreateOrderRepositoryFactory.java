package com.tornefen.crm.ui.activity.createorder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a repository with the no-arg constructor, then fills its injected fields.
 */
public final class CreateOrderRepositoryFactory implements Factory<CreateOrderRepository> {
  private final MembersInjector<CreateOrderRepository> provider;

  public CreateOrderRepositoryFactory(MembersInjector<CreateOrderRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CreateOrderRepository get() {
    // Fields are set only after construction, so the constructor must not use areaDao or
    // application.
    return MembersInjectors.injectMembers(provider, new CreateOrderRepository());
  }

  public static Factory<CreateOrderRepository> create(MembersInjector<CreateOrderRepository> provider) {
    return new CreateOrderRepositoryFactory(provider);
  }
}
