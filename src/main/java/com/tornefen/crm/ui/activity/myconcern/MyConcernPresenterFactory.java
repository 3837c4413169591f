/*
 * Factory that builds a new MyConcernPresenter on each get and runs the supplied members injector
 * on it before returning it. The presenter therefore leaves the factory with its injected members
 * set.
 */
package com.tornefen.crm.ui.activity.myconcern;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyConcernPresenterFactory implements Factory<MyConcernPresenter> {
  /**
   * The members injector that is applied to each new presenter.
   */
  private final MembersInjector<MyConcernPresenter> membersInjector;

  public MyConcernPresenterFactory(MembersInjector<MyConcernPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyConcernPresenter get() {
    return newInstance();
  }

  public MyConcernPresenter newInstance() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(membersInjector, new MyConcernPresenter());
  }

  public static Factory<MyConcernPresenter> create(MembersInjector<MyConcernPresenter> membersInjector) {  
      return new MyConcernPresenterFactory(membersInjector);
  }
}
