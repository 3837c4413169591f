/*
 * Injects a BlackListActivity by handing it, with the presenter provider, to
 * MvpActivityMembersInjector. The static create method is the entry point that builds one injector
 * for each presenter provider it is given.
 */
package com.tornefen.app.ui.activity.blacklist;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<BlackListPresenter> provider;

  public BlackListActivity_MembersInjector(Provider<BlackListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BlackListActivity> create(Provider<BlackListPresenter> provider) {
    return new BlackListActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    // A null target fails at once with NullPointerException instead of reaching the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, provider);
  }
}
