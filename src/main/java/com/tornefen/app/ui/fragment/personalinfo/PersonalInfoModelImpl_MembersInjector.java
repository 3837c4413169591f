/*
 * Fills the two injected fields of PersonalInfoModelImpl, the application and the user DAO. Each
 * value is taken from its own provider at injection time.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoModelImpl_MembersInjector
    implements MembersInjector<PersonalInfoModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  public PersonalInfoModelImpl_MembersInjector(
      Provider<CoreApplication> applicationProvider,
      Provider<UserDaoImpl> userDaoProvider) {
    // These asserts only run when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<PersonalInfoModelImpl> create(
      Provider<CoreApplication> applicationProvider,
      Provider<UserDaoImpl> userDaoProvider) {
    return new PersonalInfoModelImpl_MembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(PersonalInfoModelImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, so each model receives whatever instances the providers
    // give at that moment.
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Static helpers that set one field each. They call get on the given provider every time they
   * are used.
   */
  public static void injectApplication(
      PersonalInfoModelImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(
      PersonalInfoModelImpl instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
