/*
 * Dagger factory for the model: there is one shared factory instance, but each get() returns a new
 * NotificationListModel built with its empty constructor.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import dagger.internal.Factory;

public final class NotificationListModelFactory implements Factory<NotificationListModel> {
  private static final NotificationListModelFactory INSTANCE = new NotificationListModelFactory();

  @Override
  public NotificationListModel get() {
    return newModel();
  }

  public NotificationListModel newModel() {
      return new NotificationListModel();
  }

  public static Factory<NotificationListModel> create() {
    return INSTANCE;
  }

}
