/*
 * Each get() call creates a new ScoreDisplayModelImpl with its no-argument constructor. The
 * members injector then sets its application field, which getScoreList needs to read resources,
 * before the instance is returned.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScoreDisplayModelImpl_Factory implements Factory<ScoreDisplayModelImpl> {
  private final MembersInjector<ScoreDisplayModelImpl> membersInjector;

  public ScoreDisplayModelImpl_Factory(MembersInjector<ScoreDisplayModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ScoreDisplayModelImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new ScoreDisplayModelImpl());
  }

  public static Factory<ScoreDisplayModelImpl> create(
      MembersInjector<ScoreDisplayModelImpl> membersInjector) {
    return new ScoreDisplayModelImpl_Factory(membersInjector);
  }
}
