/*
 * Supplies TransferAccountActivity with its presenter for Dagger. The constructor keeps a Provider
 * of TransferAccountPresenter, and each injection passes the activity and that provider to
 * MvpActivityMembersInjector.injectActivityPresenter. create is a static wrapper around the
 * constructor, and injectMembers and injectActivity do the same null check and the same
 * delegation.
 */
package com.tornefen.im.ui.activity.transferaccount;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAccountActivityInjector
    implements MembersInjector<TransferAccountActivity> {
  private final Provider<TransferAccountPresenter> presenter;

  public TransferAccountActivityInjector(Provider<TransferAccountPresenter> presenter) {
    // The assert runs only when JVM assertions are enabled, so in a normal run a null provider is
    // stored and fails later, when injection uses it.
    assert presenter != null;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(TransferAccountActivity instance) {
    // A null activity fails here with a NullPointerException before the delegate is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenter);
  }

  public static MembersInjector<TransferAccountActivity> create(Provider<TransferAccountPresenter> presenter) {  
      return new TransferAccountActivityInjector(presenter);
  }

  public void injectActivity(TransferAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenter);
  }
}
