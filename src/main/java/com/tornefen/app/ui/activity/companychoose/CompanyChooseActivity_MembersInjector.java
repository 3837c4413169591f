/*
 * Puts the presenter into a CompanyChooseActivity by handing the activity and a presenter provider
 * to MvpActivityMembersInjector.
 */
package com.tornefen.app.ui.activity.companychoose;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyChooseActivity_MembersInjector
    implements MembersInjector<CompanyChooseActivity> {
  private final Provider<CompanyChoosePresenter> presenterProvider;

  public CompanyChooseActivity_MembersInjector(
      Provider<CompanyChoosePresenter> presenterProvider) {
    // Java assertions are off unless enabled, so a null provider usually gets past this line and
    // fails only when used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CompanyChooseActivity instance) {
    // A null instance is refused here, before the helper receives it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

  public static MembersInjector<CompanyChooseActivity> create(
      Provider<CompanyChoosePresenter> presenterProvider) {
    return new CompanyChooseActivity_MembersInjector(presenterProvider);
  }

  /**
   * Same as injectMembers under a second name.
   */
  public void injectActivity(CompanyChooseActivity instance) {
    injectMembers(instance);
  }
}
