/*
 * Injects an AboutActivity by handing it, with the presenter provider, to
 * MvpActivityMembersInjector. The static create method is the entry point that builds one injector
 * per provider.
 */
package com.tornefen.app.ui.activity.about;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> provider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> provider) {
    return new AboutActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null target fails at once with NullPointerException instead of reaching the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, provider);
  }
}
