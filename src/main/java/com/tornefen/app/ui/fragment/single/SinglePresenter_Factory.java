/*
 * Creates SinglePresenter instances for injection. Each get call constructs a new presenter and
 * runs it through the given members injector before returning it, so callers never receive an
 * uninjected presenter. create builds a new factory for each injector.
 */
package com.tornefen.app.ui.fragment.single;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SinglePresenter_Factory implements Factory<SinglePresenter> {
  private final MembersInjector<SinglePresenter> membersInjector;

  public SinglePresenter_Factory(MembersInjector<SinglePresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SinglePresenter get() {
    return createPresenter();
  }

  public SinglePresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new SinglePresenter());
  }

  public static Factory<SinglePresenter> create(MembersInjector<SinglePresenter> membersInjector) {
    return new SinglePresenter_Factory(membersInjector);
  }
}
