/*
 * Dagger members injector for BorrowingNotifyFragment. It holds a provider of
 * BorrowingNotifyPresenter, and for each fragment it injects it passes the fragment and that
 * provider to MvpFragmentMembersInjector.injectFragmentPresenter.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

import com.tornefen.im.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowingNotifyFragment_MembersInjector implements MembersInjector<BorrowingNotifyFragment> {
  private final Provider<BorrowingNotifyPresenter> presenterProvider;  @Override
  public void injectMembers(BorrowingNotifyFragment instance) {
    injectFragment(instance);
  }

  public BorrowingNotifyFragment_MembersInjector(
      Provider<BorrowingNotifyPresenter> presenterProvider) {  
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored as
    // it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BorrowingNotifyFragment> create(
      Provider<BorrowingNotifyPresenter> presenterProvider) {  
      return new BorrowingNotifyFragment_MembersInjector(presenterProvider);
  }



  public void injectFragment(BorrowingNotifyFragment instance) {  
    // A null fragment fails at once with a NullPointerException and never reaches
    // MvpFragmentMembersInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentPresenter(instance, presenterProvider);
  }

}
