/*
 * Dagger factory for PersonalInfoModel.
 */
package com.tornefen.app.ui.activity.personalinfo;

import dagger.internal.Factory;

public final class PersonalInfoModelFactory implements Factory<PersonalInfoModel> {
  /**
   * One shared factory is enough because it holds no state, and get still builds a new model on
   * every call.
   */
  private static final PersonalInfoModelFactory INSTANCE = new PersonalInfoModelFactory();

  @Override
  public PersonalInfoModel get() {
    return createModel();
  }

  public PersonalInfoModel createModel() {
    return new PersonalInfoModel();
  }

  public static Factory<PersonalInfoModel> create() {
    return INSTANCE;
  }
}
