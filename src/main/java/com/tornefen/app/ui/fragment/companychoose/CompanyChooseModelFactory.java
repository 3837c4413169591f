/*
 * Produces CompanyChooseRemoteModel objects: create() returns one shared factory instance, and
 * each get() builds a new model, which has no fields.
 */
package com.tornefen.app.ui.fragment.companychoose;

import dagger.internal.Factory;

public final class CompanyChooseModelFactory implements Factory<CompanyChooseRemoteModel> {
  private static final CompanyChooseModelFactory instance = new CompanyChooseModelFactory();

  @Override
  public CompanyChooseRemoteModel get() {
    return new CompanyChooseRemoteModel();
  }

  public static Factory<CompanyChooseRemoteModel> create() {
    return instance;
  }

}
