/*
 * Supplies FeedbackPresenter instances. Each get builds a new presenter and runs the stored
 * members injector on it before returning it, so nothing is shared between calls; create only
 * wraps the constructor.
 */
package com.tornefen.auth.ui.activity.feedback;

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

  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector) {  
    return new FeedbackPresenter_Factory(membersInjector);
  }
}
