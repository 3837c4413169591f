/*
 * Each get() call produces a new ResetPwdPresenterImpl with its no-argument constructor. The
 * instance is handed to the presenter members injector, so its model is set before the activity's
 * injector receives it through the provider.
 */
package com.tornefen.app.ui.activity.resetpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPwdPresenterImpl_Factory implements Factory<ResetPwdPresenterImpl> {
  private final MembersInjector<ResetPwdPresenterImpl> presenterInjector;

  public ResetPwdPresenterImpl_Factory(MembersInjector<ResetPwdPresenterImpl> presenterInjector) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public ResetPwdPresenterImpl get() {
    return MembersInjectors.injectMembers(presenterInjector, new ResetPwdPresenterImpl());
  }

  public static Factory<ResetPwdPresenterImpl> create(
      MembersInjector<ResetPwdPresenterImpl> presenterInjector) {
    return new ResetPwdPresenterImpl_Factory(presenterInjector);
  }
}
