/*
 * Creates WebModel objects; one shared factory instance is reused, yet each get() returns a new
 * model.
 */
package com.tornefen.client.ui.fragment.web;

import dagger.internal.Factory;

public final class WebModelFactory implements Factory<WebModel> {
  private static final WebModelFactory INSTANCE = new WebModelFactory();

  @Override
  public WebModel get() {
    return new WebModel();
  }

  public static Factory<WebModel> create() {
    return INSTANCE;
  }
}
