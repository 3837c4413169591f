/*
 * Supplies SubConversationListModel for injection. A single shared factory is used because the
 * model has nothing to inject, yet every get() call still builds a new model.
 */
package com.tornefen.im.ui.activity.subconversationlist;

import dagger.internal.Factory;

public final class SubConversationListModelFactory implements Factory<SubConversationListModel> {
  private static final SubConversationListModelFactory INSTANCE = new SubConversationListModelFactory();

  @Override
  public SubConversationListModel get() {
    return newInstance();
  }

  public SubConversationListModel newInstance() {
    return new SubConversationListModel();
  }

  public static Factory<SubConversationListModel> create() {
    return INSTANCE;
  }
}
