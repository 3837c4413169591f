/*
 * Produces RecommendModel instances: each get() constructs a new model with its no-argument
 * constructor and runs the supplied members injector on it, so callers only receive a model after
 * its fields have been filled.
 */
package com.tornefen.client.ui.fragment.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendModelFactory implements Factory<RecommendModel> {
  private final MembersInjector<RecommendModel> membersInjector;

  public RecommendModelFactory(MembersInjector<RecommendModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecommendModel get() {
    return MembersInjectors.injectMembers(membersInjector, new RecommendModel());
  }

  public static Factory<RecommendModel> create(MembersInjector<RecommendModel> membersInjector) {
    return new RecommendModelFactory(membersInjector);
  }
}
