/*
 * Builds TrustStepModelImpl for injection: get constructs a new model and then runs the given
 * members injector on it, so the instance returned already has its injected fields filled before
 * getCurrentUser is used.
 */
package com.tornefen.app.ui.activity.truststep;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrustStepModelImpl_Factory implements Factory<TrustStepModelImpl> {
  private final MembersInjector<TrustStepModelImpl> membersInjector;

  public TrustStepModelImpl_Factory(MembersInjector<TrustStepModelImpl> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TrustStepModelImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new TrustStepModelImpl());
  }

  public static Factory<TrustStepModelImpl> create(MembersInjector<TrustStepModelImpl> membersInjector) {
    return new TrustStepModelImpl_Factory(membersInjector);
  }
}
