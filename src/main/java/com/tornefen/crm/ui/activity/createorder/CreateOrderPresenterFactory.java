/*
 * Dagger factory for CreateOrderPresenter. Each get call builds a new presenter with the
 * no-argument constructor and runs the members injector given at construction on it, so the
 * returned presenter carries whatever fields that injector fills.
 */
package com.tornefen.crm.ui.activity.createorder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateOrderPresenterFactory implements Factory<CreateOrderPresenter> {
  
  private final MembersInjector<CreateOrderPresenter> membersInjector;

  
  public CreateOrderPresenterFactory(MembersInjector<CreateOrderPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreateOrderPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CreateOrderPresenter());
  }

  public static Factory<CreateOrderPresenter> create(MembersInjector<CreateOrderPresenter> membersInjector) {    
    return new CreateOrderPresenterFactory(membersInjector); 
  }
}
