/*
 * Creates a new WebPresenter on each get call and runs the stored members injector on it. Callers
 * therefore receive a presenter whose model is already set.
 */
package com.tornefen.app.ui.activity.web;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final MembersInjector<WebPresenter> membersInjector;

  public WebPresenter_Factory(MembersInjector<WebPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WebPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new WebPresenter());
  }

  public static Factory<WebPresenter> create(MembersInjector<WebPresenter> membersInjector) {
    return new WebPresenter_Factory(membersInjector);
  }
}
