package com.tornefen.app.ui.activity.companychoose;

import dagger.a.e;
import dagger.g;

/**
 * Builds a presenter with its no-arg constructor, then injects members such as the model.
 */
public final class CompanyChoosePresenter_Factory implements e<CompanyChoosePresenter> {
  private final g<CompanyChoosePresenter> membersInjector;

  public CompanyChoosePresenter_Factory(
      g<CompanyChoosePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CompanyChoosePresenter get() {
    return createPresenter();
  }

  public CompanyChoosePresenter createPresenter() {
    // Returns the presenter once the members injector has filled its fields.
    return dagger.a.j.a(membersInjector, new CompanyChoosePresenter());
  }

  public static e<CompanyChoosePresenter> create(
      g<CompanyChoosePresenter> membersInjector) {
    return new CompanyChoosePresenter_Factory(membersInjector);
  }
}
