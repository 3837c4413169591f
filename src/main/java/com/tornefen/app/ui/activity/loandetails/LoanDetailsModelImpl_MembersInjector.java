/*
 * Dagger members injector for LoanDetailsModelImpl. Both the injectMembers method and the static
 * injectAreaDao helper set the areaDao field from the given provider.
 */
package com.tornefen.app.ui.activity.loandetails;

import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills only the areaDao field of a LoanDetailsModelImpl.
 */
public final class LoanDetailsModelImpl_MembersInjector implements MembersInjector<LoanDetailsModelImpl> {
  /**
   * Each inject call asks this provider again, so whether models share one AreaDaoImpl depends on
   * the provider's scope.
   */
  private final Provider<AreaDaoImpl> areaDaoProvider;

  public LoanDetailsModelImpl_MembersInjector(Provider<AreaDaoImpl> areaDaoProvider) {
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<LoanDetailsModelImpl> create(Provider<AreaDaoImpl> areaDaoProvider) {
    return new LoanDetailsModelImpl_MembersInjector(areaDaoProvider);
  }

  @Override
  public void injectMembers(LoanDetailsModelImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.areaDao = areaDaoProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does not check for a null instance, so a null
   * instance fails when the field is written.
   */
  public static void injectAreaDao(LoanDetailsModelImpl instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
