/*
 * Injects a CreateLoanPresenter in two steps. The model provider is delegated to
 * BasePresenter_MembersInjector.injectModel, and the application field is set directly from
 * appProvider.
 */
package com.tornefen.crm.ui.activity.createloan;

import com.tornefen.core.CoreApplication;
import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLoanPresenterInjector implements MembersInjector<CreateLoanPresenter> {
  private final Provider<CreateLoanModel> modelProvider;

  private final Provider<CoreApplication> appProvider;

  public CreateLoanPresenterInjector(
      Provider<CreateLoanModel> modelProvider,
      Provider<CoreApplication> appProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    // Checked only when assertions are enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<CreateLoanPresenter> create(
      Provider<CreateLoanModel> modelProvider,
      Provider<CoreApplication> appProvider) {  
    return new CreateLoanPresenterInjector(modelProvider, appProvider);
  }

  @Override
  public void injectMembers(CreateLoanPresenter instance) {  
    // The null check runs before any provider is touched, so a null presenter never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
    instance.application = appProvider.get();
  }

  /**
   * Sets only the application field and does not null-check instance; the model is left to
   * BasePresenter_MembersInjector.
   */
  public static void injectApplication(
      CreateLoanPresenter instance, Provider<CoreApplication> appProvider) {
    instance.application = appProvider.get();
  }
}
