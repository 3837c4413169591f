/*
 * Builds presenters for the promote screen. get creates a fresh PromotePresenter on each call and
 * runs the stored members injector on it before returning it. create wraps a given injector in a
 * new factory.
 */
package com.tornefen.app.ui.activity.promote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link PromotePresenter}.
 */
public final class PromotePresenter_Factory implements Factory<PromotePresenter> {

  /**
   * Supplies the model to each new presenter.
   */
  private final MembersInjector<PromotePresenter> membersInjector;

  public PromotePresenter_Factory(MembersInjector<PromotePresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PromotePresenter get() {  
    return createPresenter();
  }

  public PromotePresenter createPresenter() {  
    // The presenter is returned only after injectMembers has run on it.
    return MembersInjectors.injectMembers(membersInjector, new PromotePresenter());
  }

  public static Factory<PromotePresenter> create(MembersInjector<PromotePresenter> membersInjector) {  
    return new PromotePresenter_Factory(membersInjector);
  }
}
