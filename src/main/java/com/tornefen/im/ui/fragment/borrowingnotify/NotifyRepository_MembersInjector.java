/*
 * Dagger members injector that sets NotifyRepository's two injected fields from their providers.
 * It sets both through injectMembers, or one at a time through the static injectUserDao and
 * injectApplication helpers. Each injection calls the provider's get again, so whether instances
 * are shared depends on the providers.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyRepository_MembersInjector implements MembersInjector<NotifyRepository> {
  private final Provider<UserDaoImpl> userDaoProvider;
  private final Provider<CoreApplication> applicationProvider;  @Override
  public void injectMembers(NotifyRepository instance) {
    injectFields(instance);
  }

  public NotifyRepository_MembersInjector(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {  
    // Both asserts only run when JVM assertions are enabled.
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NotifyRepository> create(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {  
      return new NotifyRepository_MembersInjector(userDaoProvider, applicationProvider);
  }



  public void injectFields(NotifyRepository instance) {  
    // A null instance fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userDao = userDaoProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * The static helpers do no null check, so a null instance surfaces as a NullPointerException on
   * the field write.
   */
  public static void injectUserDao(NotifyRepository instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      NotifyRepository instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
