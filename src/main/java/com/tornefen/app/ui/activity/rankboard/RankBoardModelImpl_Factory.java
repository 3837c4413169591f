package com.tornefen.app.ui.activity.rankboard;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link RankBoardModelImpl}.
 */
public final class RankBoardModelImpl_Factory implements Factory<RankBoardModelImpl> {


  /**
   * The model has no dependencies, so one shared factory hands out new models.
   */
  private static final RankBoardModelImpl_Factory INSTANCE = new RankBoardModelImpl_Factory();


  @Override
  public RankBoardModelImpl get() {
    return createModel();
  }


  public RankBoardModelImpl createModel() {
    return new RankBoardModelImpl();
  }

  /**
   * Returns a static factory for a {@code RankBoardModel}.
   */
  public static Factory<RankBoardModelImpl> create() {
    return INSTANCE;
  }
}
