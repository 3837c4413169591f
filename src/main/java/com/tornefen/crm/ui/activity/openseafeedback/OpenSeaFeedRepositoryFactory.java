/*
 * Dagger factory for the repository. create always returns the one shared factory instance, but
 * get builds a new, field-less repository each time.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import dagger.internal.Factory;

public final class OpenSeaFeedRepositoryFactory implements Factory<OpenSeaFeedRepository> {
  @Override
  public OpenSeaFeedRepository get() {  
    return newInstance();
  }

  public OpenSeaFeedRepository newInstance() {  
    return new OpenSeaFeedRepository();
  }

  public static Factory<OpenSeaFeedRepository> create() {  
    return INSTANCE;
  }

  private static final OpenSeaFeedRepositoryFactory INSTANCE = new OpenSeaFeedRepositoryFactory();
}
