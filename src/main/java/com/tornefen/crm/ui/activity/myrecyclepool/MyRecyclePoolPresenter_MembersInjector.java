/*
 * Fills in MyRecyclePoolPresenter's model for Dagger. injectMembers forwards to injectPresenter,
 * which throws a NullPointerException for a null presenter and otherwise lets
 * BasePresenter_MembersInjector set the model from modelProvider. The constructor's assert on the
 * provider takes effect only when Java assertions are enabled.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecyclePoolPresenter_MembersInjector
    implements MembersInjector<MyRecyclePoolPresenter> {
  private final Provider<MyRecyclePoolModel> modelProvider;

  public MyRecyclePoolPresenter_MembersInjector(Provider<MyRecyclePoolModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(MyRecyclePoolPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<MyRecyclePoolPresenter> create(
      Provider<MyRecyclePoolModel> modelProvider) {
    return new MyRecyclePoolPresenter_MembersInjector(modelProvider);
  }

  public void injectPresenter(MyRecyclePoolPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
