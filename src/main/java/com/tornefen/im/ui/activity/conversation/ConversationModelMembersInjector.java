/*
 * Fills the two injected fields of ConversationModel from their providers. injectMembers checks
 * for null and then sets both fields. The static injectUserDao and injectApplication set one field
 * each and skip the null check. Writing the protected fields works because this class is in the
 * same package as the model.
 */
package com.tornefen.im.ui.activity.conversation;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationModelMembersInjector implements MembersInjector<ConversationModel> {
  private final Provider<UserDaoImpl> userDaoProvider;

  private final Provider<CoreApplication> applicationProvider;

  public ConversationModelMembersInjector(Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {  
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ConversationModel> create(Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {  
      return new ConversationModelMembersInjector(userDaoProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ConversationModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DAO and the application are fetched from their providers on each injection; whether
    // those are shared instances depends on the providers.
    instance.userDao = userDaoProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * A null instance here fails with a plain NullPointerException on the field write, not the
   * descriptive message used by injectMembers.
   */
  public static void injectUserDao(ConversationModel instance, Provider<UserDaoImpl> userDaoProvider) {  
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(ConversationModel instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
