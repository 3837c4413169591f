/*
 * Fills in a PromotePresenter's model. injectMembers rejects a null presenter, then passes the
 * presenter and the PromoteModelImpl provider to BasePresenterMembersInjector.injectModel. create
 * returns a new injector on each call.
 */
package com.tornefen.app.ui.activity.promote;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotePresenter_MembersInjector implements MembersInjector<PromotePresenter> {
  private final Provider<PromoteModelImpl> modelProvider;

  public PromotePresenter_MembersInjector(Provider<PromoteModelImpl> modelProvider) {  
    // The assert checks only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PromotePresenter> create(Provider<PromoteModelImpl> modelProvider) {  
      return new PromotePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PromotePresenter instance) {  
    // A null presenter fails at once with NullPointerException, before injectModel is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
