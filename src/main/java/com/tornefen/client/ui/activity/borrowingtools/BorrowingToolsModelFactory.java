/*
 * Supplies BorrowingToolsModel instances through one shared factory object.
 */
package com.tornefen.client.ui.activity.borrowingtools;

import dagger.internal.Factory;

public final class BorrowingToolsModelFactory implements Factory<BorrowingToolsModel> {
  /**
   * The factory holds no state, so a single instance serves every create call.
   */
  private static final BorrowingToolsModelFactory INSTANCE = new BorrowingToolsModelFactory();

  @Override
  public BorrowingToolsModel get() {  
    // Each get builds a new model, and nothing is cached.
    return new BorrowingToolsModel();
  }

  public static Factory<BorrowingToolsModel> create() {
    return INSTANCE;
  }
}
