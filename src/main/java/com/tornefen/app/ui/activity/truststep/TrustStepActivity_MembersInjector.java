/*
 * Supplies the footprint screen's presenter: injectMembers passes the activity and the
 * TrustStepPresenter provider to MvpActivityMembersInjector.injectActivityWithProvider, which does
 * the assignment.
 */
package com.tornefen.app.ui.activity.truststep;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustStepActivity_MembersInjector implements MembersInjector<TrustStepActivity> {
  private final Provider<TrustStepPresenter> presenterProvider;

  public TrustStepActivity_MembersInjector(Provider<TrustStepPresenter> presenterProvider) {    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrustStepActivity> create(Provider<TrustStepPresenter> presenterProvider) {
    return new TrustStepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrustStepActivity instance) {
    // A null activity fails at once with a NullPointerException before the shared helper is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
