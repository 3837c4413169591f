/*
 * Builds a PromoteCodePresenter for Dagger in two steps: the no-argument constructor, then the
 * stored members injector, which sets model and application. MembersInjectors.injectMembers
 * returns the same instance.
 */
package com.tornefen.zxing.ui.activity.promotecode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link PromoteCodePresenter}: each get() injects a new presenter.
 */
public final class PromoteCodePresenter_Factory implements Factory<PromoteCodePresenter> {
  private final MembersInjector<PromoteCodePresenter> membersInjector;

  public PromoteCodePresenter_Factory(MembersInjector<PromoteCodePresenter> membersInjector) {
    // The assert only applies with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PromoteCodePresenter get() {
    // Each call makes and injects a new presenter, so screens never share one.
    return MembersInjectors.injectMembers(membersInjector, new PromoteCodePresenter());
  }

  public static Factory<PromoteCodePresenter> create(
      MembersInjector<PromoteCodePresenter> membersInjector) {
    return new PromoteCodePresenter_Factory(membersInjector);
  }
}
