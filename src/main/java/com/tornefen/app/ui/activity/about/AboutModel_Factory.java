/*
 * Supplies AboutModel instances. The factory itself is a single shared instance, but each get call
 * builds a new model.
 */
package com.tornefen.app.ui.activity.about;

import dagger.internal.Factory;

public final class AboutModel_Factory implements Factory<AboutModel> {

  private static final AboutModel_Factory INSTANCE = new AboutModel_Factory();

  @Override
  public AboutModel get() {
    return createModel();
  }

  public AboutModel createModel() {
    return new AboutModel();
  }

  public static Factory<AboutModel> create() {
    return INSTANCE;
  }
}
