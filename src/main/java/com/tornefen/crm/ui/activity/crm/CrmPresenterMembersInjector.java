/*
 * Fills CrmPresenter's model after construction. injectMembers rejects a null presenter with a
 * NullPointerException, then hands the presenter and the stored repository provider to
 * BasePresenter_MembersInjector.injectModel. The provider is captured once at creation and passed
 * on at each injection.
 */
package com.tornefen.crm.ui.activity.crm;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrmPresenterMembersInjector implements MembersInjector<CrmPresenter> {
  private final Provider<CrmRepository> repositoryProvider;

  public CrmPresenterMembersInjector(Provider<CrmRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CrmPresenter> create(Provider<CrmRepository> repositoryProvider) {    
    return new CrmPresenterMembersInjector(repositoryProvider); 
  }

  @Override
  public void injectMembers(CrmPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, repositoryProvider);
  }
}
