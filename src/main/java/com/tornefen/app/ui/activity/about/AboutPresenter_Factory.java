/*
 * Builds an AboutPresenter for each request. get constructs a new presenter and runs the stored
 * members injector on it, which sets its model, so callers never receive a presenter with its
 * members unset. create wraps a given injector in a new factory.
 */
package com.tornefen.app.ui.activity.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {

  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  public AboutPresenter_Factory(MembersInjector<AboutPresenter> aboutPresenterMembersInjector) {
    assert aboutPresenterMembersInjector != null;
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
  }

  @Override
  public AboutPresenter get() {
    return createPresenter();
  }

  public AboutPresenter createPresenter() {
    // MembersInjectors.injectMembers returns the same instance it injected, so this returns the
    // presenter after its members are filled in.
    return MembersInjectors.injectMembers(aboutPresenterMembersInjector, new AboutPresenter());
  }

  public static Factory<AboutPresenter> create(MembersInjector<AboutPresenter> aboutPresenterMembersInjector) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector);
  }
}
