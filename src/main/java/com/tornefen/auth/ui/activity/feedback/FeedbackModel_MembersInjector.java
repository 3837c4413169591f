/*
 * Sets FeedbackModel's injected application and DAO fields from their providers. injectMembers
 * sets both after rejecting a null instance. Each of the two static methods sets one field,
 * calling its provider once per call.
 */
package com.tornefen.auth.ui.activity.feedback;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<UserDaoImpl> userDaoProvider;

  public FeedbackModel_MembersInjector(Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {  
    // Asserts are checked only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<FeedbackModel> create(Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {  
      return new FeedbackModel_MembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(FeedbackModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers, so whether models share the application or DAO
    // depends on how those providers are scoped.
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(FeedbackModel instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(FeedbackModel instance, Provider<UserDaoImpl> userDaoProvider) {  
    instance.userDao = userDaoProvider.get();
  }
}
