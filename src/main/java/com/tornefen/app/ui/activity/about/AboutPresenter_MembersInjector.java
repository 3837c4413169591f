/*
 * Sets an AboutPresenter's model by passing the presenter and an AboutModel provider to
 * BasePresenterMembersInjector.injectModel. AboutPresenter_Factory runs it on each presenter it
 * creates.
 */
package com.tornefen.app.ui.activity.about;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<AboutModel> provider;

  public AboutPresenter_MembersInjector(Provider<AboutModel> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AboutPresenter> create(Provider<AboutModel> provider) {
    return new AboutPresenter_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    // A null target fails at once with NullPointerException instead of reaching the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, provider);
  }
}
