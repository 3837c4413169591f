/*
 * Injects a NotificationPresenter into a NotificationActivity through MvpActivityInjector, taking
 * the presenter from the provider given at construction.
 */
package com.tornefen.crm.ui.activity.notification;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivityMembersInjector implements MembersInjector<NotificationActivity> {
  /**
   * Supplies the presenter. The constructor asserts it is non-null, which only applies when
   * assertions are enabled.
   */
  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationActivityMembersInjector(Provider<NotificationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<NotificationPresenter> presenterProvider) {
    return new NotificationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // A null activity is rejected with a NullPointerException before the shared injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
