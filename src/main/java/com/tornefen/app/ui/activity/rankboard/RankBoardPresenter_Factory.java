/*
 * Builds rank board presenters. get creates a new RankBoardPresenter on each call and runs the
 * members injector held in presenterProvider on it before returning it. create wraps an injector
 * in a new factory.
 */
package com.tornefen.app.ui.activity.rankboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link RankBoardPresenter}.
 */
public final class RankBoardPresenter_Factory implements Factory<RankBoardPresenter> {

  private final MembersInjector<RankBoardPresenter> presenterProvider;

  public RankBoardPresenter_Factory(MembersInjector<RankBoardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RankBoardPresenter get() {
    return createPresenter();
  }

  public RankBoardPresenter createPresenter() {
    // Injection completes before the presenter is returned.
    return MembersInjectors.injectMembers(presenterProvider, new RankBoardPresenter());
  }

  public static Factory<RankBoardPresenter> create(MembersInjector<RankBoardPresenter> presenterProvider) {
    return new RankBoardPresenter_Factory(presenterProvider);
  }
}
