/*
 * Fills in a RankBoardPresenter's model. injectMembers rejects a null presenter, then passes it
 * with the RankBoardModelImpl provider to BasePresenterMembersInjector.injectModel. create returns
 * a new injector on each call.
 */
package com.tornefen.app.ui.activity.rankboard;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankBoardPresenter_MembersInjector implements MembersInjector<RankBoardPresenter> {
  /**
   * Supplies RankBoardModelImpl instances for injectModel.
   */
  private final Provider<RankBoardModelImpl> presenterProvider;

  public RankBoardPresenter_MembersInjector(Provider<RankBoardModelImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankBoardPresenter> create(Provider<RankBoardModelImpl> presenterProvider) {
      return new RankBoardPresenter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankBoardPresenter instance) {
    // A null presenter fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, presenterProvider);
  }

}
