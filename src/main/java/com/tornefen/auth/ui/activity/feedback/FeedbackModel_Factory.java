/*
 * Supplies FeedbackModel instances. Each get builds a new model and runs the stored members
 * injector on it before returning it, so nothing is cached between calls.
 */
package com.tornefen.auth.ui.activity.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final MembersInjector<FeedbackModel> membersInjector;

  public FeedbackModel_Factory(MembersInjector<FeedbackModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedbackModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new FeedbackModel());
  }

  public static Factory<FeedbackModel> create(MembersInjector<FeedbackModel> membersInjector) {  
    return new FeedbackModel_Factory(membersInjector);
  }
}
