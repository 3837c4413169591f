/*
 * Fills the two injected fields of a CrmModelImpl from Dagger providers; CrmModelFactory calls it
 * right after constructing each model. The static helpers set one field each. Every write goes
 * straight to the model's protected fields, which is why this class sits in the model's package.
 */
package com.tornefen.app.ui.fragment.crm;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrmModelMembersInjector implements MembersInjector<CrmModelImpl> {
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<UserDaoImpl> userDaoProvider;

  public CrmModelMembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<CrmModelImpl> create(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    return new CrmModelMembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(CrmModelImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried again on every call, so whether instances are shared depends on
    // the providers' own scopes.
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      CrmModelImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(
      CrmModelImpl instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
