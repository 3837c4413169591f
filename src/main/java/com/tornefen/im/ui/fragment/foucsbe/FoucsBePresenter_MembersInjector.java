/*
 * Injects a FoucsBePresenter by passing it and the FoucsApiImpl provider to
 * BasePresenter_MembersInjector.injectFieldsWithProvider. A null presenter throws
 * NullPointerException before anything is injected, while the provider's null check is a Java
 * assert and only runs when assertions are enabled.
 */
package com.tornefen.im.ui.fragment.foucsbe;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsBePresenter_MembersInjector  implements MembersInjector<FoucsBePresenter> {
  private final Provider<FoucsApiImpl> modelProvider;

  public FoucsBePresenter_MembersInjector(Provider<FoucsApiImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FoucsBePresenter> create(Provider<FoucsApiImpl> modelProvider) {
    return new FoucsBePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FoucsBePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }

}
