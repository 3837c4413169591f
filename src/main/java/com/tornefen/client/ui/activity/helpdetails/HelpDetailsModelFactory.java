/*
 * Supplies HelpDetailsModel instances: get builds a new model on every call, while create returns
 * one shared factory instance.
 */
package com.tornefen.client.ui.activity.helpdetails;

import dagger.internal.Factory;

public final class HelpDetailsModelFactory implements Factory<HelpDetailsModel> {
  @Override
  public HelpDetailsModel get() {  
    return new HelpDetailsModel();
  }

  private static final HelpDetailsModelFactory INSTANCE = new HelpDetailsModelFactory();

  public static Factory<HelpDetailsModel> create() {  
    return INSTANCE;  }
}
