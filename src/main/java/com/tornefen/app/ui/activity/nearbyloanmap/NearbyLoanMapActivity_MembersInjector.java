/*
 * Dagger members injector for the map activity. It holds a presenter provider and, on each
 * injection, hands the activity and that provider to the shared MVP activity helper, which
 * performs the actual assignment.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyLoanMapActivity_MembersInjector
    implements MembersInjector<NearbyLoanMapActivity> {
  private final Provider<NearbyLoanMapPresenter>
      presenterProvider;

  public NearbyLoanMapActivity_MembersInjector(
      Provider<NearbyLoanMapPresenter> presenterProvider) {
    // This check runs only when JVM assertions are enabled. Otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyLoanMapActivity> create(
      Provider<NearbyLoanMapPresenter> presenterProvider) {
    return new NearbyLoanMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearbyLoanMapActivity instance) {
    // A null activity is rejected before the helper is called, so nothing is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
