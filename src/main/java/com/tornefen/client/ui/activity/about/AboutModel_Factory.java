/*
 * Dagger factory for AboutModel: create returns one shared factory instance, while every get call
 * builds a new AboutModel.
 */
package com.tornefen.client.ui.activity.about;

import dagger.internal.Factory;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private static final AboutModel_Factory INSTANCE = new AboutModel_Factory();

  @Override
  public AboutModel get() {
    return new AboutModel();
  }

  public static Factory<AboutModel> create() {
    return INSTANCE;
  }
}
