/*
 * Supplies NotificationModel instances. create returns one shared factory, and every get call
 * builds a new model.
 */
package com.tornefen.crm.ui.activity.notification;

import dagger.internal.Factory;

public final class NotificationModel_Factory implements Factory<NotificationModel> {
  private static final NotificationModel_Factory INSTANCE = new NotificationModel_Factory();

  @Override
  public NotificationModel get() {
    return new NotificationModel();
  }

  public static Factory<NotificationModel> create() {
    return INSTANCE;
  }
}
