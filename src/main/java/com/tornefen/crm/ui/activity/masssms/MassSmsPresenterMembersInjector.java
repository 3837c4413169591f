/*
 * Sets a MassSmsPresenter's model from the repository provider through
 * BasePresenter_MembersInjector, rejecting a null presenter with a NullPointerException.
 */
package com.tornefen.crm.ui.activity.masssms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassSmsPresenterMembersInjector implements MembersInjector<MassSmsPresenter> {
  private final Provider<MassSmsRepository> repositoryProvider;

  public MassSmsPresenterMembersInjector(Provider<MassSmsRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MassSmsPresenter> create(Provider<MassSmsRepository> repositoryProvider) {
    return new MassSmsPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MassSmsPresenter instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Without this step the presenter's model, used by loadMore, would stay unset.
      com.tornefen.crm.base.mvp.BasePresenter_MembersInjector.injectModel(instance, repositoryProvider);
    }
  }
}
