/*
 * Injects a Share2SeaActivity by passing it and the presenter provider to MvpActivityInjector,
 * which does the actual field assignment. The provider is stored once at construction, and
 * injecting a null activity throws NullPointerException instead of being skipped.
 */
package com.tornefen.crm.ui.activity.share2sea;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Share2SeaActivity_MembersInjector implements MembersInjector<Share2SeaActivity> {
  private final Provider<Share2SeaPresenter> presenterProvider;

  public Share2SeaActivity_MembersInjector(Provider<Share2SeaPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Share2SeaActivity> create(Provider<Share2SeaPresenter> presenterProvider) {  
      return new Share2SeaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Share2SeaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
