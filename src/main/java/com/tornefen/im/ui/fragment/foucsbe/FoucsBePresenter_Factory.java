/*
 * Builds FoucsBePresenter objects for injection: each get call constructs a new presenter and runs
 * the members injector on it before returning it. The injector is null-checked only by an assert,
 * which runs only when assertions are enabled.
 */
package com.tornefen.im.ui.fragment.foucsbe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoucsBePresenter_Factory implements Factory<FoucsBePresenter> {
  private final MembersInjector<FoucsBePresenter> membersInjector;

  public FoucsBePresenter_Factory(MembersInjector<FoucsBePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoucsBePresenter get() {
    // The injector runs before the presenter is handed out, so callers never receive an uninjected
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new FoucsBePresenter());
  }

  public static Factory<FoucsBePresenter> create(MembersInjector<FoucsBePresenter> membersInjector) {
    return new FoucsBePresenter_Factory(membersInjector);
  }
}
