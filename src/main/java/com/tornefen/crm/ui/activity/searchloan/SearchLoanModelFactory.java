/*
 * Supplies SearchLoanModel objects through one shared factory instance. Both get and newModel
 * build a fresh model with the no-argument constructor each time.
 */
package com.tornefen.crm.ui.activity.searchloan;

import dagger.internal.Factory;

public final class SearchLoanModelFactory implements Factory<SearchLoanModel> {
  private static final SearchLoanModelFactory INSTANCE = new SearchLoanModelFactory();

  @Override
  public SearchLoanModel get() {
    return newModel();
  }

  public SearchLoanModel newModel() {
    return new SearchLoanModel();
  }

  public static Factory<SearchLoanModel> create() {
    return INSTANCE;
  }
}
