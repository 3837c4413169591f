/*
 * Fills the two injected fields of ConversationListModelImpl, the application and the user DAO,
 * from their providers. injectMembers first rejects a null instance and then sets both fields. The
 * static injectApplication and injectUserDao each set one field for callers that need only that
 * one. Each call asks its provider again, so whether the same object is returned depends on the
 * provider.
 */
package com.tornefen.im.ui.activity.conversationlist;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListModelMembersInjector implements MembersInjector<ConversationListModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  public ConversationListModelMembersInjector(Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {  
    // Both provider checks run only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<ConversationListModelImpl> create(Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {  
      return new ConversationListModelMembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(ConversationListModelImpl instance) {  
    // The null check comes before either field is written, so a failed call leaves nothing
    // half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(ConversationListModelImpl instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(ConversationListModelImpl instance, Provider<UserDaoImpl> userDaoProvider) {  
    instance.userDao = userDaoProvider.get();
  }
}
