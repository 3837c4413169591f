/*
 * Builds a BlackListPresenter for each request. get constructs a new presenter and runs the stored
 * members injector on it, which sets its model, so callers never receive a presenter whose members
 * are unset. create wraps a given injector in a new factory.
 */
package com.tornefen.app.ui.activity.blacklist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BlackListPresenter_Factory implements Factory<BlackListPresenter> {

  private final MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;

  public BlackListPresenter_Factory(MembersInjector<BlackListPresenter> blackListPresenterMembersInjector) {
    assert blackListPresenterMembersInjector != null;
    this.blackListPresenterMembersInjector = blackListPresenterMembersInjector;
  }

  @Override
  public BlackListPresenter get() {
    return createPresenter();
  }

  public BlackListPresenter createPresenter() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the presenter comes
    // back with its model already set.
    return MembersInjectors.injectMembers(blackListPresenterMembersInjector, new BlackListPresenter());
  }

  public static Factory<BlackListPresenter> create(
      MembersInjector<BlackListPresenter> blackListPresenterMembersInjector) {
    return new BlackListPresenter_Factory(blackListPresenterMembersInjector);
  }
}
