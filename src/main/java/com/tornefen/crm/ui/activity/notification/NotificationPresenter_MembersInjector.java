/*
 * Gives a NotificationPresenter its model by passing it, with the model provider, to
 * BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.activity.notification;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  /**
   * The source of models. The constructor asserts it is non-null, which only takes effect when
   * assertions are enabled.
   */
  private final Provider<NotificationModel> modelProvider;

  public NotificationPresenter_MembersInjector(Provider<NotificationModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<NotificationModel> modelProvider) {
    return new NotificationPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // A null target fails with an exception and never reaches injectModel.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
