/*
 * Supplies SearchManagerModelImpl instances for injection. create hands out one shared factory,
 * but each get call builds a fresh model.
 */
package com.tornefen.client.ui.activity.searchmanager;

import dagger.internal.Factory;

public final class SearchManagerModelImplFactory implements Factory<SearchManagerModelImpl> {
  private static final SearchManagerModelImplFactory INSTANCE = new SearchManagerModelImplFactory();

  @Override
  public SearchManagerModelImpl get() {
    return new SearchManagerModelImpl();
  }

  public static Factory<SearchManagerModelImpl> create() {
    return INSTANCE;
  }
}
