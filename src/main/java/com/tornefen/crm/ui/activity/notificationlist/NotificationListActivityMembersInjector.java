/*
 * Dagger members injector for NotificationListActivity. It holds a presenter provider and, in
 * injectMembers, delegates to MvpActivityInjector with that provider.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.crm.base.MvpActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationListActivityMembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<NotificationListPresenter> presenterProvider;

  public NotificationListActivityMembersInjector(Provider<NotificationListPresenter> presenterProvider) {
    // Java assertions are off unless enabled, so this check does not run by default.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }

  /**
   * Static factory; each call returns a new injector around the given provider.
   */
  public static MembersInjector<NotificationListActivity> create(Provider<NotificationListPresenter> presenterProvider) {
      return new NotificationListActivityMembersInjector(presenterProvider);
  }

}
