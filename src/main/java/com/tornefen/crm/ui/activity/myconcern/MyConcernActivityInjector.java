/*
 * Injects a MyConcernActivity's presenter from a Provider<MyConcernPresenter>. It does this by
 * passing the activity and provider to MvpActivityInjector.injectActivityWithProvider.
 */
package com.tornefen.crm.ui.activity.myconcern;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConcernActivityInjector implements MembersInjector<MyConcernActivity> {
  private final Provider<MyConcernPresenter> presenterProvider;

  public MyConcernActivityInjector(Provider<MyConcernPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyConcernActivity instance) {
    injectActivity(instance);
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<MyConcernActivity> create(Provider<MyConcernPresenter> presenterProvider) {  
      return new MyConcernActivityInjector(presenterProvider);
  }

  public void injectActivity(MyConcernActivity instance) {
    // A null activity fails with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
    }
  }
}
