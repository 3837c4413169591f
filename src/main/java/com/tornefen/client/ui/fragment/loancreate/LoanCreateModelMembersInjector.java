/*
 * Fills LoanCreateModel's injected fields from two providers, one for the application and one for
 * the area DAO. injectMembers sets both fields and rejects a null instance, while the static
 * helpers each set a single field from the provider they are given.
 */
package com.tornefen.client.ui.fragment.loancreate;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanCreateModelMembersInjector implements MembersInjector<LoanCreateModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<AreaDaoImpl> areaDaoProvider;

  public LoanCreateModelMembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<AreaDaoImpl> areaDaoProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<LoanCreateModel> create(
      Provider<CoreApplication> applicationProvider, Provider<AreaDaoImpl> areaDaoProvider) {
    return new LoanCreateModelMembersInjector(applicationProvider, areaDaoProvider);
  }

  @Override
  public void injectMembers(LoanCreateModel instance) {
    // Fails with an explicit message rather than a bare dereference on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so whether models share an application or DAO
    // instance depends on the provider's scope.
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
  }

  public static void injectApplication(
      LoanCreateModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(
      LoanCreateModel instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
