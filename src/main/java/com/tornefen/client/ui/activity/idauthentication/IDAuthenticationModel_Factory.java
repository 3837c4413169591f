/*
 * Factory holding one shared instance; each get builds a fresh model.
 */
package com.tornefen.client.ui.activity.idauthentication;

import dagger.internal.Factory;

public final class IDAuthenticationModel_Factory implements Factory<IDAuthenticationModel> {
  private static final IDAuthenticationModel_Factory INSTANCE = new IDAuthenticationModel_Factory();

  @Override
  public IDAuthenticationModel get() {  
    // The model has no dependencies, so plain construction is enough.
    return new IDAuthenticationModel();
  }

  public static Factory<IDAuthenticationModel> create() {  
    return INSTANCE;
  }
}
