/*
 * Dagger members injector for the loan-create model: it sets the model's application and area DAO
 * fields from two providers on each injection and rejects a null target.
 */
package com.tornefen.app.ui.activity.loancreate;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanCreateModelInjector implements MembersInjector<LoanCreateModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<AreaDaoImpl> areaDaoProvider;

  public LoanCreateModelInjector(Provider<CoreApplication> applicationProvider, Provider<AreaDaoImpl> areaDaoProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<LoanCreateModel> create(Provider<CoreApplication> applicationProvider, Provider<AreaDaoImpl> areaDaoProvider) {
    return new LoanCreateModelInjector(applicationProvider, areaDaoProvider);
  }

  @Override
  public void injectMembers(LoanCreateModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on every injection, so whether model instances share an application
    // or DAO depends on how the providers are scoped.
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
  }

  /**
   * Static one-field helpers let a caller inject only the application or only the DAO without
   * building an injector; neither checks the instance for null.
   */
  public static void injectApplication(LoanCreateModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(LoanCreateModel instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
