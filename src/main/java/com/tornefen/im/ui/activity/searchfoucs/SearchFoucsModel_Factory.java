/*
 * Hands out a new model on each get(), while the factory itself is a single shared instance that
 * holds no state.
 */
package com.tornefen.im.ui.activity.searchfoucs;

import dagger.internal.Factory;

public final class SearchFoucsModel_Factory implements Factory<SearchFoucsModel> {
  private static final SearchFoucsModel_Factory INSTANCE = new SearchFoucsModel_Factory();

  @Override
  public SearchFoucsModel get() {
    return new SearchFoucsModel();
  }

  public static Factory<SearchFoucsModel> create() {
    return INSTANCE;
  }
}
