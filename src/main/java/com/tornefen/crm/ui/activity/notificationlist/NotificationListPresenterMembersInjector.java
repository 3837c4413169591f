/*
 * Dagger members injector for the presenter. It keeps a model provider and, for each non-null
 * presenter, hands both to BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationListPresenterMembersInjector implements MembersInjector<NotificationListPresenter> {
  private final Provider<NotificationListModel> modelProvider;

  public NotificationListPresenterMembersInjector(Provider<NotificationListModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(NotificationListPresenter instance) {
    if (instance == null) {
      // A null presenter fails at once with NullPointerException instead of reaching the delegate.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }

  public static MembersInjector<NotificationListPresenter> create(Provider<NotificationListModel> modelProvider) {
      return new NotificationListPresenterMembersInjector(modelProvider);
  }

}
