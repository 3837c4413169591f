/*
 * Returns a fresh PotentialCustomersDataSource from every get(); the factory is stateless, so one
 * static instance is shared through getInstance.
 */
package com.tornefen.app.ui.fragment.potentialcustomers;

import dagger.internal.Factory;

public final class PotentialCustomersDataSourceFactory implements
    Factory<PotentialCustomersDataSource> {
  private static final PotentialCustomersDataSourceFactory INSTANCE = new PotentialCustomersDataSourceFactory();

  @Override
  public PotentialCustomersDataSource get() {  
    return new PotentialCustomersDataSource();
  }

  public static Factory<PotentialCustomersDataSource> getInstance() {  
    return INSTANCE;
  }
}
