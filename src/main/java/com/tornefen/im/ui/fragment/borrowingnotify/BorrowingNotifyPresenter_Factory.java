/*
 * Dagger factory for BorrowingNotifyPresenter. Each get call builds a new presenter with the
 * no-argument constructor, runs the stored members injector on it and returns that presenter.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BorrowingNotifyPresenter_Factory implements Factory<BorrowingNotifyPresenter> {
  private final MembersInjector<BorrowingNotifyPresenter> presenterProvider;

  public BorrowingNotifyPresenter_Factory(MembersInjector<BorrowingNotifyPresenter> presenterProvider) {  
    // The assert only runs with JVM assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BorrowingNotifyPresenter get() {  
    return MembersInjectors.injectMembers(presenterProvider, new BorrowingNotifyPresenter());  }

  public static Factory<BorrowingNotifyPresenter> create(MembersInjector<BorrowingNotifyPresenter> presenterProvider) {  
      return new BorrowingNotifyPresenter_Factory(presenterProvider);
  }

}
