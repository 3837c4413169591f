/*
 * Dagger factory for CreateTargetPresenter. Each get creates a new presenter through its
 * no-argument constructor and runs the stored members injector on it before returning it, so no
 * two callers get the same presenter.
 */
package com.tornefen.crm.ui.activity.createtarget;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateTargetPresenterFactory implements Factory<CreateTargetPresenter> {
  
  private final MembersInjector<CreateTargetPresenter> membersInjector;

  
  public CreateTargetPresenterFactory(MembersInjector<CreateTargetPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreateTargetPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CreateTargetPresenter());
  }

  public static Factory<CreateTargetPresenter> create(MembersInjector<CreateTargetPresenter> membersInjector) {    
    return new CreateTargetPresenterFactory(membersInjector); 
  }
}
