/*
 * Produces ConversationModel instances for injection. Each get call constructs a new model and
 * runs the stored members injector on it, so the returned model already has its user DAO and
 * application fields set.
 */
package com.tornefen.im.ui.activity.conversation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConversationModelFactory implements Factory<ConversationModel> {
  private final MembersInjector<ConversationModel> modelMembersInjector;

  public ConversationModelFactory(MembersInjector<ConversationModel> modelMembersInjector) {  
    assert modelMembersInjector != null;
    this.modelMembersInjector = modelMembersInjector;
  }

  @Override
  public ConversationModel get() {  
    // Nothing is cached; every call yields a distinct model.
    return MembersInjectors.injectMembers(modelMembersInjector, new ConversationModel());
  }

  public static Factory<ConversationModel> create(MembersInjector<ConversationModel> modelMembersInjector) {  
      return new ConversationModelFactory(modelMembersInjector);
  }
}
