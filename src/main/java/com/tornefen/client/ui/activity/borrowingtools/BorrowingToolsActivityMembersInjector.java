/*
 * Injects a BorrowingToolsActivity by passing the activity and a presenter provider to
 * MvpActivityMembersInjector.injectActivityFrom. create builds an instance around the provider,
 * and that same provider serves every later injectMembers call.
 */
package com.tornefen.client.ui.activity.borrowingtools;

import javax.inject.Provider;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

public final class BorrowingToolsActivityMembersInjector implements MembersInjector<BorrowingToolsActivity> {
  private final Provider<BorrowingToolsPresenter> presenterProvider;

  public BorrowingToolsActivityMembersInjector(Provider<BorrowingToolsPresenter> presenterProvider) {  
    // The assert runs only when Java assertions are enabled, so otherwise a null provider is
    // stored and the failure comes later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BorrowingToolsActivity> create(Provider<BorrowingToolsPresenter> presenterProvider) {  
    return new BorrowingToolsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BorrowingToolsActivity instance) {  
    // A null target fails at once with an explicit NullPointerException, before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
