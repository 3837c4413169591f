/*
 * Produces a new LookCredentialsPresenter on each get(). It calls the no-argument constructor,
 * then runs the stored MembersInjector on that object and returns it, so the model and application
 * are set before callers see it.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PresenterFactory implements Factory<LookCredentialsPresenter> {
  private final MembersInjector<LookCredentialsPresenter> membersInjector;

  public PresenterFactory(MembersInjector<LookCredentialsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LookCredentialsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LookCredentialsPresenter());
  }

  public static Factory<LookCredentialsPresenter> create(MembersInjector<LookCredentialsPresenter> membersInjector) {
    return new PresenterFactory(membersInjector);
  }
}
