package com.tornefen.app.ui.activity.promote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link PromotePresenter}.
 */
public final class PromotePresenter_Factory implements Factory<PromotePresenter> {

  /**
   * Despite the name, this holds the members injector that supplies the model.
   */
  private final MembersInjector<PromotePresenter> presenterProvider;

  public PromotePresenter_Factory(MembersInjector<PromotePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromotePresenter get() {  
    return createPresenter();
  }

  public PromotePresenter createPresenter() {  
    // The presenter is usable only after this injection sets its model. Building one with a plain
    // constructor call leaves that step out.
    return MembersInjectors.injectMembers(presenterProvider, new PromotePresenter());
  }

  public static Factory<PromotePresenter> create(MembersInjector<PromotePresenter> presenterProvider) {  
    return new PromotePresenter_Factory(presenterProvider);
  }
}
