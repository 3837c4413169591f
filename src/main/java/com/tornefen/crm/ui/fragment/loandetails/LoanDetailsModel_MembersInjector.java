/*
 * Sets LoanDetailsModel's two injected fields, application and areaDao, from their providers; this
 * works because those fields are protected and this class shares their package. injectMembers
 * fills both fields in one call, while each static helper fills only one.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 贷款详情
 *
 */
public final class LoanDetailsModel_MembersInjector implements MembersInjector<LoanDetailsModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<AreaDaoImpl> areaDaoProvider;

  public LoanDetailsModel_MembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<AreaDaoImpl> areaDaoProvider) {
    // These asserts run only with assertions enabled, so otherwise a null provider is accepted
    // here and fails later at get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<LoanDetailsModel> create(
      Provider<CoreApplication> applicationProvider, Provider<AreaDaoImpl> areaDaoProvider) {
    return new LoanDetailsModel_MembersInjector(applicationProvider, areaDaoProvider);
  }

  @Override
  public void injectMembers(LoanDetailsModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked anew on every call, so whether models share an application or DAO
    // instance depends on each provider.
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
  }

  public static void injectApplication(
      LoanDetailsModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(
      LoanDetailsModel instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
