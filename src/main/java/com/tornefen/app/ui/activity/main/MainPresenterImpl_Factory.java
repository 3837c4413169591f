/*
 * Gives Dagger MainPresenterImpl instances: the empty constructor builds each one, and the stored
 * members injector supplies its model. create wraps an injector in a new factory.
 */
package com.tornefen.app.ui.activity.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds each main presenter with its constructor, then injects its model.
 */
public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  private final MembersInjector<MainPresenterImpl> membersInjector;

  public MainPresenterImpl_Factory(MembersInjector<MainPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MainPresenterImpl get() {
    // Every get builds a separate presenter. Its model is set before the presenter is returned.
    return MembersInjectors.injectMembers(membersInjector, new MainPresenterImpl());
  }

  public static Factory<MainPresenterImpl> create(MembersInjector<MainPresenterImpl> membersInjector) {
    return new MainPresenterImpl_Factory(membersInjector);
  }
}
