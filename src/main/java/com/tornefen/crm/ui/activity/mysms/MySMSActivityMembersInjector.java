/*
 * Injects a presenter into a MySMSActivity by passing the activity and the presenter provider to
 * MvpActivityInjector, which does the assignment.
 */
package com.tornefen.crm.ui.activity.mysms;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySMSActivityMembersInjector implements MembersInjector<MySMSActivity> {
  private final Provider<MySMSPresenter> presenterProvider;

  public MySMSActivityMembersInjector(Provider<MySMSPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySMSActivity> create(Provider<MySMSPresenter> presenterProvider) {
    return new MySMSActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MySMSActivity instance) {
    // A null activity fails at once with an exception and never reaches the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
