/*
 * Each get() call produces a new ScoreDisplayPresenterImpl with its no-argument constructor. The
 * instance is passed through the members injector so its injected fields are set before the
 * activity's injector receives it through the provider.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScoreDisplayPresenterImpl_Factory implements Factory<ScoreDisplayPresenterImpl> {
  private final MembersInjector<ScoreDisplayPresenterImpl> membersInjector;

  public ScoreDisplayPresenterImpl_Factory(
      MembersInjector<ScoreDisplayPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ScoreDisplayPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new ScoreDisplayPresenterImpl());
  }

  public static Factory<ScoreDisplayPresenterImpl> create(
      MembersInjector<ScoreDisplayPresenterImpl> membersInjector) {
    return new ScoreDisplayPresenterImpl_Factory(membersInjector);
  }
}
