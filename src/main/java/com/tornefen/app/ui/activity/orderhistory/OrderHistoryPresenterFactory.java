/*
 * Builds presenters for injection. Each get call creates a new OrderHistoryPresenter, runs it
 * through the stored members injector with MembersInjectors.injectMembers, and returns the result.
 * The members injector is fixed at construction, and create is a static wrapper around the
 * constructor.
 */
package com.tornefen.app.ui.activity.orderhistory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderHistoryPresenterFactory implements Factory<OrderHistoryPresenter> {
  private final MembersInjector<OrderHistoryPresenter> membersInjector;

  public OrderHistoryPresenterFactory(MembersInjector<OrderHistoryPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderHistoryPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderHistoryPresenter());
  }

  public static Factory<OrderHistoryPresenter> create(MembersInjector<OrderHistoryPresenter> membersInjector) {
    return new OrderHistoryPresenterFactory(membersInjector);
  }
}
