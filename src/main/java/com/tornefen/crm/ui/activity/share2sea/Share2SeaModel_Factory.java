/*
 * Makes a new Share2SeaModel on each get call; create always returns the one static factory
 * instance, since the model's constructor takes no arguments.
 */
package com.tornefen.crm.ui.activity.share2sea;

import dagger.internal.Factory;

public final class Share2SeaModel_Factory implements Factory<Share2SeaModel> {
  private static final Share2SeaModel_Factory INSTANCE = new Share2SeaModel_Factory();

  @Override
  public Share2SeaModel get() {  
    return new Share2SeaModel();
  }

  public static Factory<Share2SeaModel> create() {  
    return INSTANCE;
  }
}
