/*
 * Supplies OpenSeaPresenter for injection. Each get() builds a new presenter with the no-argument
 * constructor and runs the members injector on it, so the model is set before the presenter is
 * returned.
 */
package com.tornefen.crm.ui.activity.opensea;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OpenSeaPresenterFactory implements Factory<OpenSeaPresenter> {
  private final MembersInjector<OpenSeaPresenter> membersInjector;

  public OpenSeaPresenterFactory(MembersInjector<OpenSeaPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OpenSeaPresenter get() {
    return newPresenter();
  }

  public OpenSeaPresenter newPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new OpenSeaPresenter());
  }

  public static Factory<OpenSeaPresenter> create(MembersInjector<OpenSeaPresenter> membersInjector) {
    return new OpenSeaPresenterFactory(membersInjector);
  }
}
