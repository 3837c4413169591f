/*
 * Fills in an existing RecordPresenter. injectMembers throws NullPointerException for a null
 * presenter, and otherwise passes the presenter and the RecordModel provider to
 * BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecordPresenter_MembersInjector implements MembersInjector<RecordPresenter> {
  private final Provider<RecordModel> modelProvider;

  public RecordPresenter_MembersInjector(Provider<RecordModel> modelProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored as given.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RecordPresenter> create(Provider<RecordModel> modelProvider) {
    return new RecordPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RecordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
