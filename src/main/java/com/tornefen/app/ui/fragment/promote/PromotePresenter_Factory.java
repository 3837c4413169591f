/*
 * Creates PromotePresenter instances for injection. Each get call constructs a new presenter and
 * runs it through the given members injector before returning it, so callers never receive an
 * uninjected presenter. create builds a new factory for each injector.
 */
package com.tornefen.app.ui.fragment.promote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PromotePresenter_Factory implements Factory<PromotePresenter> {
  private final MembersInjector<PromotePresenter> membersInjector;

  public PromotePresenter_Factory(MembersInjector<PromotePresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PromotePresenter get() {
    return createPresenter();
  }

  public PromotePresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new PromotePresenter());
  }

  public static Factory<PromotePresenter> create(MembersInjector<PromotePresenter> membersInjector) {
    return new PromotePresenter_Factory(membersInjector);
  }
}
