/*
 * Sets RecommendModel's three injected fields from separate providers. injectMembers fills all of
 * them on each call, asking every provider for a value, while the static inject methods set one
 * field at a time for callers holding a single provider. Non-null providers are checked only by
 * assertions in the constructor.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendModelMembersInjector implements MembersInjector<RecommendModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<AreaDaoImpl> areaDaoProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  public RecommendModelMembersInjector(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider,
      Provider<UserDaoImpl> userDaoProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<RecommendModel> create(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider,
      Provider<UserDaoImpl> userDaoProvider) {
    return new RecommendModelMembersInjector(
        applicationProvider, areaDaoProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(RecommendModel instance) {
    // A null model fails here with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() decides whether a shared or a fresh object lands in the field.
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only the application field, leaving both DAO fields untouched.
   */
  public static void injectApplication(
      RecommendModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(
      RecommendModel instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }

  public static void injectUserDao(
      RecommendModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
