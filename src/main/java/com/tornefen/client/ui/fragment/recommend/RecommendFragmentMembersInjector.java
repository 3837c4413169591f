/*
 * Injects a RecommendFragment by passing the fragment and its RecommendPresenter provider to
 * MvpFragmentMembersInjector.injectFragmentFrom, which does all the work; this class itself only
 * holds the provider and checks the target.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragmentMembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendPresenter> presenterProvider;

  public RecommendFragmentMembersInjector(Provider<RecommendPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(Provider<RecommendPresenter> presenterProvider) {
    return new RecommendFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is handed to the
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }

}
