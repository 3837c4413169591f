/*
 * Dagger members injector for the presenter. It keeps a repository provider and, on injectMembers,
 * hands the presenter and that provider to BasePresenter_MembersInjector.injectModel. create is a
 * static shorthand for the constructor.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSeaFeedPresenterMembersInjector implements MembersInjector<OpenSeaFeedPresenter> {
  private final Provider<OpenSeaFeedRepository> repositoryProvider;

  public OpenSeaFeedPresenterMembersInjector(Provider<OpenSeaFeedRepository> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OpenSeaFeedPresenter> create(Provider<OpenSeaFeedRepository> repositoryProvider) {  
      return new OpenSeaFeedPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OpenSeaFeedPresenter instance) {  
    if (instance == null) {
      // A null presenter is rejected before the repository provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, repositoryProvider);
  }
}
