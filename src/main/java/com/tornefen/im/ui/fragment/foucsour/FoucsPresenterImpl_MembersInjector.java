/*
 * Dagger members injector for FoucsPresenterImpl. It keeps a provider of FoucsModelImpl and, on
 * injectMembers, passes the presenter and that provider to
 * BasePresenter_MembersInjector.injectFieldsWithProvider to fill the presenter's inherited fields.
 */
package com.tornefen.im.ui.fragment.foucsour;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsPresenterImpl_MembersInjector implements MembersInjector<FoucsPresenterImpl> {
  private final Provider<FoucsModelImpl> modelProvider;

  public FoucsPresenterImpl_MembersInjector(Provider<FoucsModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FoucsPresenterImpl> create(Provider<FoucsModelImpl> modelProvider) {
    return new FoucsPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FoucsPresenterImpl instance) {
    // A null presenter fails at once with a NullPointerException and never reaches the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }
}
