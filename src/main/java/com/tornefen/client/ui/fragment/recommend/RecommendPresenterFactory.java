/*
 * Builds RecommendPresenter instances: every get() creates a new presenter with its no-argument
 * constructor and passes it through the members injector, so the presenter is only handed out
 * after injection has run.
 */
package com.tornefen.client.ui.fragment.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendPresenterFactory implements Factory<RecommendPresenter> {
  private final MembersInjector<RecommendPresenter> membersInjector;

  public RecommendPresenterFactory(MembersInjector<RecommendPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecommendPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RecommendPresenter());
  }

  public static Factory<RecommendPresenter> create(MembersInjector<RecommendPresenter> membersInjector) {
    return new RecommendPresenterFactory(membersInjector);
  }
}
