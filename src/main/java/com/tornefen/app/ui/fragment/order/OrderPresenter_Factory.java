/*
 * Builds OrderPresenter for injection. Each get creates a new presenter and runs the members
 * injector on it, so its model is set before it is returned. The constructor asserts a non-null
 * injector, and create is a static shorthand for the constructor.
 */
package com.tornefen.app.ui.fragment.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;

  public OrderPresenter_Factory(MembersInjector<OrderPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new OrderPresenter());
  }

  public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector) {  
    return new OrderPresenter_Factory(membersInjector);
  }

}
