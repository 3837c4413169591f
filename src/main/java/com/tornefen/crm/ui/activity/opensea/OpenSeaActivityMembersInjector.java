/*
 * Injects the activity's presenter. injectMembers rejects a null activity and then passes the
 * presenter provider to MvpActivityInjector.injectActivityWithProvider.
 */
package com.tornefen.crm.ui.activity.opensea;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSeaActivityMembersInjector implements MembersInjector<OpenSeaActivity> {
  private final Provider<OpenSeaPresenter> presenterProvider;

  public OpenSeaActivityMembersInjector(Provider<OpenSeaPresenter> presenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenSeaActivity> create(Provider<OpenSeaPresenter> presenterProvider) {
    return new OpenSeaActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenSeaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
