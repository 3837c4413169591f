/*
 * Gives an activity its presenter. injectMembers throws a NullPointerException for a null
 * activity. Otherwise it passes the activity and the stored presenter provider to
 * MvpActivityMembersInjector.injectActivityWithProvider. The provider is fixed in the constructor,
 * and create is a static shortcut for it.
 */
package com.tornefen.app.ui.activity.orderhistory;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryActivityMembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<OrderHistoryPresenter> provider;

  public OrderHistoryActivityMembersInjector(
      Provider<OrderHistoryPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderHistoryActivity> create(
      Provider<OrderHistoryPresenter> provider) {
    return new OrderHistoryActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, provider);
  }
}
