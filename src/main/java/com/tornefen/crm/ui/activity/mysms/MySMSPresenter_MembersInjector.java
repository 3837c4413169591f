/*
 * Gives a MySMSPresenter its model by passing the presenter and a model provider to
 * BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.activity.mysms;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySMSPresenter_MembersInjector implements MembersInjector<MySMSPresenter> {
  /**
   * The source of models. The constructor asserts it is non-null, which only takes effect when
   * assertions are enabled.
   */
  private final Provider<MySMSModel> modelProvider;

  public MySMSPresenter_MembersInjector(Provider<MySMSModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MySMSPresenter> create(Provider<MySMSModel> modelProvider) {
    return new MySMSPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MySMSPresenter instance) {
    // A null presenter is rejected with an exception before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
