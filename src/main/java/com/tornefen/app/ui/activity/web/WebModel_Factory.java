/*
 * Supplies WebModel instances. create always returns one shared factory object, and each get call
 * builds a new model.
 */
package com.tornefen.app.ui.activity.web;

import dagger.internal.Factory;

public final class WebModel_Factory implements Factory<WebModel> {
  private static final WebModel_Factory INSTANCE = new WebModel_Factory();

  @Override
  public WebModel get() {
    return new WebModel();
  }

  public static Factory<WebModel> create() {
    return INSTANCE;
  }
}
