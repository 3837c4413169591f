/*
 * Sets MineModel's application and userDao fields from two Providers. Each injection calls get on
 * both providers.
 */
package com.tornefen.app.ui.fragment.mine;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineModelMembersInjector implements MembersInjector<MineModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  public MineModelMembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    // Both asserts run only with assertions enabled, so null providers can otherwise be stored.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<MineModel> create(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    return new MineModelMembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(MineModel instance) {
    // A null model is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Each static helper sets a single field, for callers that inject fields one at a time.
   */
  public static void injectApplication(
      MineModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(MineModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
