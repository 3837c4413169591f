/*
 * Supplies CompanyChooseModel instances from one shared factory object; each get() builds a new
 * model.
 */
package com.tornefen.app.ui.activity.companychoose;

import dagger.internal.Factory;

public final class CompanyChooseModel_Factory implements Factory<CompanyChooseModel> {
  private static final CompanyChooseModel_Factory INSTANCE = new CompanyChooseModel_Factory();

  @Override
  public CompanyChooseModel get() {
    return createInstance();
  }

  public CompanyChooseModel createInstance() {
    return new CompanyChooseModel();
  }

  /**
   * Returns the shared factory, not a new one.
   */
  public static Factory<CompanyChooseModel> create() {
    return INSTANCE;
  }
}
