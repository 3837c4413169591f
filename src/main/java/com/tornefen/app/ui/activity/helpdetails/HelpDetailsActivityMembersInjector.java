/*
 * Injects the help details activity: it holds a provider for the presenter and hands the activity
 * and that provider to MvpActivityMembersInjector.injectActivityWithProvider. The constructor
 * asserts that the provider is non-null.
 */
package com.tornefen.app.ui.activity.helpdetails;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailsActivityMembersInjector implements MembersInjector<HelpDetailsActivity> {
  private final Provider<HelpDetailsPresenterImpl> presenterProvider;

  public HelpDetailsActivityMembersInjector(Provider<HelpDetailsPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpDetailsActivity> create(
      Provider<HelpDetailsPresenterImpl> presenterProvider) {  
    return new HelpDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpDetailsActivity instance) {  
    // A null activity is rejected up front with a clear message, rather than failing inside the
    // shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Wiring is delegated to the shared helper, which receives the provider itself, not an
    // already-built presenter.
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);  
  }
}
