/*
 * Dagger factory for DiyDetailsPresenter. Every get builds a new presenter and runs the stored
 * members injector on it, so the injector's fields are filled before it is returned; with
 * DiyDetailsPresenter_MembersInjector those are the model and the application. create is a static
 * shorthand for the constructor.
 */
package com.tornefen.app.ui.activity.diydetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DiyDetailsPresenter_Factory implements Factory<DiyDetailsPresenter> {
  private final MembersInjector<DiyDetailsPresenter> membersInjector;

  public DiyDetailsPresenter_Factory(MembersInjector<DiyDetailsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DiyDetailsPresenter get() {
    // Construction and injection happen in one expression; MembersInjectors.injectMembers returns
    // the same presenter it was given.
    return MembersInjectors.injectMembers(membersInjector, new DiyDetailsPresenter());
  }

  public static Factory<DiyDetailsPresenter> create(MembersInjector<DiyDetailsPresenter> membersInjector) {
    return new DiyDetailsPresenter_Factory(membersInjector);
  }
}
