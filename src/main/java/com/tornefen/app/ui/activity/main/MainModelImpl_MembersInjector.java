/*
 * Fills MainModelImpl's application and userDao fields from the two providers given at
 * construction. The non-null checks are Java asserts, so they only run when assertions are
 * enabled. create is the static entry used by the factory.
 */
package com.tornefen.app.ui.activity.main;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the main model's application and user DAO from their providers.
 */
public final class MainModelImpl_MembersInjector implements MembersInjector<MainModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  public MainModelImpl_MembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<MainModelImpl> create(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    return new MainModelImpl_MembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(MainModelImpl instance) {
    // A null target fails here with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared is up to those
    // providers.
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }
}
