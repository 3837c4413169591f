/*
 * Fills CreateLoanModel's two protected fields from dagger providers. injectMembers rejects a null
 * instance, then sets both application and areaDao. The static injectApplication and injectAreaDao
 * helpers each set one field. Every assignment calls its provider's get afresh.
 */
package com.tornefen.crm.ui.activity.createloan;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLoanModelInjector implements MembersInjector<CreateLoanModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<AreaDaoImpl> areaDaoProvider;

  public CreateLoanModelInjector(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider) {  
    // These asserts only run with assertions enabled; otherwise null providers are stored
    // unchecked.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<CreateLoanModel> create(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider) {  
    return new CreateLoanModelInjector(applicationProvider, areaDaoProvider);
  }

  @Override
  public void injectMembers(CreateLoanModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting both fields here lets saveLoanInfo, updateLoanInfo and getAreaById find them,
    // provided the providers return non-null values.
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check instance for null, so a null instance
   * throws NullPointerException on the field write.
   */
  public static void injectApplication(
      CreateLoanModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(
      CreateLoanModel instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
