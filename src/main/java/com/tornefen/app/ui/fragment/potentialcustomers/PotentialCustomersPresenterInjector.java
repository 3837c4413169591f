/*
 * Gives a PotentialCustomersPresenter its PotentialCustomersDataSource from the provider through
 * BasePresenterMembersInjector; this supplies the model that loadNearby calls fetchNearby on. A
 * null presenter throws a NullPointerException. The provider is checked only by an assert, which
 * runs just when assertions are enabled.
 */
package com.tornefen.app.ui.fragment.potentialcustomers;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialCustomersPresenterInjector implements MembersInjector<PotentialCustomersPresenter> {
  private final Provider<PotentialCustomersDataSource> modelProvider;

  public PotentialCustomersPresenterInjector(Provider<PotentialCustomersDataSource> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PotentialCustomersPresenter> create(
      Provider<PotentialCustomersDataSource> modelProvider) {  
      return new PotentialCustomersPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(PotentialCustomersPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
