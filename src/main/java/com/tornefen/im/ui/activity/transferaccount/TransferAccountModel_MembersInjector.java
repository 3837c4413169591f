/*
 * Fills the mAPP field of TransferAccountModel from a Provider of CoreApplication. injectMembers
 * and injectModel reject a null model and then assign provider.get(). The static injectApplication
 * makes the same assignment with a provider passed in, but without the null check.
 */
package com.tornefen.im.ui.activity.transferaccount;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAccountModel_MembersInjector
    implements MembersInjector<TransferAccountModel> {
  private final Provider<CoreApplication> provider;

  public TransferAccountModel_MembersInjector(Provider<CoreApplication> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(TransferAccountModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried again on each injection, so whether models share one application
    // object depends on how the provider is bound.
    instance.mAPP = provider.get();
  }

  public static MembersInjector<TransferAccountModel> create(Provider<CoreApplication> provider) {  
      return new TransferAccountModel_MembersInjector(provider);
  }

  public static void injectApplication(TransferAccountModel instance, Provider<CoreApplication> provider) {
    // A null instance here throws a NullPointerException when the field is written.
    instance.mAPP = provider.get();
  }

  public void injectModel(TransferAccountModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAPP = provider.get();
  }
}
