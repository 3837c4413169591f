/*
 * Supplies new ConversationModel instances through one shared factory object; create always
 * returns that same factory.
 */
package com.tornefen.client.ui.fragment.conversation;

import dagger.internal.Factory;

public final class ConversationModelFactory implements Factory<ConversationModel> {

  private static final ConversationModelFactory INSTANCE = new ConversationModelFactory();

  @Override
  public ConversationModel get() {
    return newConversationModel();
  }

  public ConversationModel newConversationModel() {
    return new ConversationModel();
  }

  public static Factory<ConversationModel> create() {
    return INSTANCE;
  }
}
