/*
 * Dagger factory for the presenter. Each get builds a new LoanBackPresenter and injects its model
 * before returning it, so every requester gets its own instance with its own query state.
 */
package com.tornefen.app.ui.activity.loanback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanBackPresenter_Factory implements Factory<LoanBackPresenter> {
  private final MembersInjector<LoanBackPresenter> presenterInjector;

  public LoanBackPresenter_Factory(MembersInjector<LoanBackPresenter> presenterInjector) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public LoanBackPresenter get() {  
    // The model is injected before the presenter is returned, so callers never see the presenter
    // without its model.
    return MembersInjectors.injectMembers(presenterInjector, new LoanBackPresenter());
  }

  public static Factory<LoanBackPresenter> create(MembersInjector<LoanBackPresenter> presenterInjector) {  
    return new LoanBackPresenter_Factory(presenterInjector);
  }
}
