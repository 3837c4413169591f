/*
 * Fills CreateTargetPresenter's model after construction. injectMembers rejects a null presenter,
 * then passes the presenter and the repository provider to
 * BasePresenter_MembersInjector.injectModel. Only the model is set here: unlike the create-order
 * injector, no application field is assigned.
 */
package com.tornefen.crm.ui.activity.createtarget;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTargetPresenterMembersInjector implements MembersInjector<CreateTargetPresenter> {
  private final Provider<CreateTargetRepository> repositoryProvider;

  public CreateTargetPresenterMembersInjector(Provider<CreateTargetRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CreateTargetPresenter> create(Provider<CreateTargetRepository> repositoryProvider) {    
    return new CreateTargetPresenterMembersInjector(repositoryProvider); 
  }

  @Override
  public void injectMembers(CreateTargetPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, repositoryProvider);
  }
}
