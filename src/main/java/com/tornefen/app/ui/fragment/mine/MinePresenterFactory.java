/*
 * Creates MinePresenter instances: each get call builds a new presenter and runs the members
 * injector on it, so the model and application are set before it is returned.
 */
package com.tornefen.app.ui.fragment.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> presenterProvider;

  public MinePresenterFactory(MembersInjector<MinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MinePresenter get() {
    return newInstance();
  }

  public MinePresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterProvider,
        new MinePresenter());
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> presenterProvider) {
    return new MinePresenterFactory(presenterProvider);
  }
}
