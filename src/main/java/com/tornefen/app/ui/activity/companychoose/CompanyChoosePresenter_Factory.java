/*
 * Builds a CompanyChoosePresenter with its no-argument constructor, then runs the members injector
 * on it, so the model is set before the presenter is returned.
 */
package com.tornefen.app.ui.activity.companychoose;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class CompanyChoosePresenter_Factory implements Factory<CompanyChoosePresenter> {
  private final MembersInjector<CompanyChoosePresenter> membersInjector;

  public CompanyChoosePresenter_Factory(
      MembersInjector<CompanyChoosePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CompanyChoosePresenter get() {
    return createPresenter();
  }

  public CompanyChoosePresenter createPresenter() {
    // The constructor runs before injection, so it must not use the model.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new CompanyChoosePresenter());
  }

  public static Factory<CompanyChoosePresenter> create(
      MembersInjector<CompanyChoosePresenter> membersInjector) {
    return new CompanyChoosePresenter_Factory(membersInjector);
  }
}
