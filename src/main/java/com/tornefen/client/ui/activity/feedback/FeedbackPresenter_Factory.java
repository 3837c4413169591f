/*
 * Dagger factory for FeedbackPresenter. Each get call builds a presenter with the no-argument
 * constructor, then runs the stored MembersInjector on it, so the model is set before the
 * presenter is returned.
 */
package com.tornefen.client.ui.activity.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  public FeedbackPresenter_Factory(MembersInjector<FeedbackPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedbackPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FeedbackPresenter());
  }

  /**
   * Returns a new factory on each call, bound to the given injector.
   */
  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector) {
    return new FeedbackPresenter_Factory(membersInjector);
  }
}
