/*
 * Fills SearchFriendModel's two injected fields, application and userDao, from providers.
 * injectMembers sets both after rejecting a null instance, while the static injectApplication and
 * injectUserDao each set one field alone. Each call asks its provider again, so whether instances
 * are shared depends on the provider.
 */
package com.tornefen.im.ui.activity.searchfriend;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendModel_MembersInjector implements MembersInjector<SearchFriendModel> {
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<UserDaoImpl> userDaoProvider;

  public SearchFriendModel_MembersInjector(Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<SearchFriendModel> create(Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {  
      return new SearchFriendModel_MembersInjector(applicationProvider, userDaoProvider);
  }    

  @Override
  public void injectMembers(SearchFriendModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are overwritten on every call.
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only application, leaving userDao as it was.
   */
  public static void injectApplication(SearchFriendModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(SearchFriendModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
