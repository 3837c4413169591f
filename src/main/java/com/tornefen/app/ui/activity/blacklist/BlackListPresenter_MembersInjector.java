/*
 * Sets a BlackListPresenter's model by passing the presenter and a BlackListModel provider to
 * BasePresenterMembersInjector.injectModel. BlackListPresenter_Factory runs it on each presenter
 * it constructs.
 */
package com.tornefen.app.ui.activity.blacklist;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListPresenter_MembersInjector implements MembersInjector<BlackListPresenter> {
  private final Provider<BlackListModel> provider;

  public BlackListPresenter_MembersInjector(Provider<BlackListModel> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BlackListPresenter> create(Provider<BlackListModel> provider) {
    return new BlackListPresenter_MembersInjector(provider);
  }

  @Override
  public void injectMembers(BlackListPresenter instance) {
    // A null target fails at once with NullPointerException instead of reaching the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, provider);
  }
}
