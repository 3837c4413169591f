/*
 * Supplies a CreateLoanActivity with its CreateLoanPresenter through dagger's MembersInjector
 * interface. create wraps a presenter provider in a new injector. injectMembers rejects a null
 * activity, then hands the activity and the provider to
 * MvpActivityInjector.injectActivityWithProvider.
 */
package com.tornefen.crm.ui.activity.createloan;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLoanActivityInjector implements MembersInjector<CreateLoanActivity> {
  private final Provider<CreateLoanPresenter> presenterProvider;

  public CreateLoanActivityInjector(Provider<CreateLoanPresenter> presenterProvider) {  
    // assert only checks when the JVM runs with assertions enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateLoanActivity> create(Provider<CreateLoanPresenter> presenterProvider) {  
    return new CreateLoanActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateLoanActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }

}
