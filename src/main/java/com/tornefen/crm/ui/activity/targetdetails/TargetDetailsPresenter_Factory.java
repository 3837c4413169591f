/*
 * Dagger factory for TargetDetailsPresenter. Each get builds a new presenter and runs the members
 * injector on it before returning it.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TargetDetailsPresenter_Factory implements Factory<TargetDetailsPresenter> {
  private final MembersInjector<TargetDetailsPresenter> membersInjector;

  public TargetDetailsPresenter_Factory(MembersInjector<TargetDetailsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TargetDetailsPresenter get() {
    // Injection runs right after construction; by then the constructor has already created the
    // query.
    return MembersInjectors.injectMembers(membersInjector, new TargetDetailsPresenter());
  }

  public static Factory<TargetDetailsPresenter> create(MembersInjector<TargetDetailsPresenter> membersInjector) {
    return new TargetDetailsPresenter_Factory(membersInjector);
  }
}
