/*
 * Puts a presenter into a RankBoardActivity. injectMembers rejects a null activity, then passes
 * the activity and the presenter provider to the shared MvpActivityMembersInjector. create returns
 * a new injector on each call.
 */
package com.tornefen.app.ui.activity.rankboard;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankBoardActivityInjector implements MembersInjector<RankBoardActivity> {
  private final Provider<RankBoardPresenter> presenterProvider;

  public RankBoardActivityInjector(Provider<RankBoardPresenter> presenterProvider) {  
    // The assert checks only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankBoardActivity> create(Provider<RankBoardPresenter> presenterProvider) {  
      return new RankBoardActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankBoardActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

}
