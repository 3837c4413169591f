/*
 * Dagger factory for the presenter. Each get() constructs a new PromoteListPresenter and runs the
 * members injector on it before returning it, so the model is injected by the time callers receive
 * the presenter.
 */
package com.tornefen.client.ui.activity.promotelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a new {@link PromoteListPresenter} every time {@link #get} is invoked.
 */
public final class PromoteListPresenter_Factory implements Factory<PromoteListPresenter> {
  private final MembersInjector<PromoteListPresenter> membersInjector;

  public PromoteListPresenter_Factory(MembersInjector<PromoteListPresenter> membersInjector) {
    // This assertion guards the injector only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PromoteListPresenter get() {
    return createPresenter();
  }

  public PromoteListPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new PromoteListPresenter());
  }

  /**
   * Each create() call returns a new factory bound to the given injector.
   */
  public static Factory<PromoteListPresenter> create(MembersInjector<PromoteListPresenter> membersInjector) {
    return new PromoteListPresenter_Factory(membersInjector);
  }
}
