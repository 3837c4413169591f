/*
 * Supplies WebPresenter objects: each get() makes a new presenter and runs the members injector
 * over it, so the presenter is injected before it is returned.
 */
package com.tornefen.client.ui.fragment.web;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WebPresenterFactory implements Factory<WebPresenter> {
  private final MembersInjector<WebPresenter> membersInjector;

  public WebPresenterFactory(MembersInjector<WebPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WebPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new WebPresenter());
  }

  public static Factory<WebPresenter> create(MembersInjector<WebPresenter> membersInjector) {
    return new WebPresenterFactory(membersInjector);
  }
}
