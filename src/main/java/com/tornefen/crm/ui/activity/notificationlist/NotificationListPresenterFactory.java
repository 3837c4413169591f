/*
 * Dagger provider for the presenter. Every get() constructs a fresh NotificationListPresenter,
 * then runs the members injector on it before returning it.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationListPresenterFactory implements Factory<NotificationListPresenter> {
  private final MembersInjector<NotificationListPresenter> membersInjector;

  public NotificationListPresenterFactory(MembersInjector<NotificationListPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NotificationListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NotificationListPresenter());
  }

  public static Factory<NotificationListPresenter> create(MembersInjector<NotificationListPresenter> membersInjector) {
      return new NotificationListPresenterFactory(membersInjector);
  }

}
