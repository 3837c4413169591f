/*
 * Creates NotificationPresenter instances and runs the members injector on each one, so its model
 * is set before the presenter is handed out.
 */
package com.tornefen.crm.ui.activity.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> membersInjector;

  public NotificationPresenter_Factory(MembersInjector<NotificationPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NotificationPresenter get() {
    // The constructor takes no arguments, and every dependency arrives through the injector.
    return MembersInjectors.injectMembers(membersInjector, new NotificationPresenter());
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> membersInjector) {
    return new NotificationPresenter_Factory(membersInjector);
  }
}
