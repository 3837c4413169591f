/*
 * Builds TrustStepPresenter instances for injection. Each get call constructs a new presenter and
 * runs the stored members injector on it before returning it, so its model and application are
 * already set.
 */
package com.tornefen.app.ui.activity.truststep;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrustStepPresenter_Factory implements Factory<TrustStepPresenter> {
  private final MembersInjector<TrustStepPresenter> membersInjector;

  public TrustStepPresenter_Factory(MembersInjector<TrustStepPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TrustStepPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TrustStepPresenter());
  }

  public static Factory<TrustStepPresenter> create(
      MembersInjector<TrustStepPresenter> membersInjector) {
    return new TrustStepPresenter_Factory(membersInjector);
  }
}
