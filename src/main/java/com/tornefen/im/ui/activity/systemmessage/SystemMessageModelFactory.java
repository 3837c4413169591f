/*
 * Provides SystemMessageModel objects: create always returns the one shared factory, while each
 * get builds a fresh model.
 */
package com.tornefen.im.ui.activity.systemmessage;

import dagger.internal.Factory;

public final class SystemMessageModelFactory implements Factory<SystemMessageModel> {
  private static final SystemMessageModelFactory INSTANCE = new SystemMessageModelFactory();

  @Override
  public SystemMessageModel get() {
    return newInstance();
  }

  public SystemMessageModel newInstance() {
    return new SystemMessageModel();
  }

  public static Factory<SystemMessageModel> create() {
    return INSTANCE;
  }
}
