/*
 * Dagger factory that creates a new presenter on each get call and injects the model through the
 * presenter members injector before returning it; create wraps a given injector.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyLoanMapPresenterFactory implements Factory<NearbyLoanMapPresenter> {
  private final MembersInjector<NearbyLoanMapPresenter> presenterMembersInjector;

  public NearbyLoanMapPresenterFactory(MembersInjector<NearbyLoanMapPresenter> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public NearbyLoanMapPresenter get() {
    return newInstance();
  }

  public NearbyLoanMapPresenter newInstance() {
    // The presenter's field initializers run here, so each call also creates a fresh GeoCoder,
    // PoiSearch and set of query objects.
    return MembersInjectors.injectMembers(presenterMembersInjector, new NearbyLoanMapPresenter());
  }

  public static Factory<NearbyLoanMapPresenter> create(
      MembersInjector<NearbyLoanMapPresenter> presenterMembersInjector) {
    return new NearbyLoanMapPresenterFactory(presenterMembersInjector);
  }
}
