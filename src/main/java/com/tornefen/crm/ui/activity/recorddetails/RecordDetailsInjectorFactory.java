/*
 * Dagger members injector for the record details presenter. It keeps a provider of the model and,
 * on injectMembers, hands the presenter and that provider to the base presenter's injector, which
 * sets the model field. create is a static shortcut for the constructor.
 */
package com.tornefen.crm.ui.activity.recorddetails;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the model into the record details presenter through the base presenter injector.
 */
public final class RecordDetailsInjectorFactory implements MembersInjector<RecordDetailsPresenterFactory> {
  private final Provider<RecordDetailsModel> modelProvider;

  public RecordDetailsInjectorFactory(Provider<RecordDetailsModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RecordDetailsPresenterFactory> create(Provider<RecordDetailsModel> modelProvider) {
    return new RecordDetailsInjectorFactory(modelProvider);
  }

  @Override
  public void injectMembers(RecordDetailsPresenterFactory instance) {
    // A null target is rejected with an explicit NullPointerException before any injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
