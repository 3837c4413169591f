package com.tornefen.app.ui.activity.companychoose;

import dagger.a.e;

/**
 * Stateless, so one shared instance serves every create call.
 */
public final class CompanyChooseModel_Factory implements e<CompanyChooseModel> {
  private static final CompanyChooseModel_Factory INSTANCE = new CompanyChooseModel_Factory();

  @Override
  public CompanyChooseModel get() {
    // Each get returns a new model.
    return createInstance();
  }

  public CompanyChooseModel createInstance() {
    return new CompanyChooseModel();
  }

  public static e<CompanyChooseModel> create() {
    return INSTANCE;
  }
}
