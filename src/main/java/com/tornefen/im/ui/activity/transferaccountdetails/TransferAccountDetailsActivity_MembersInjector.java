/*
 * Gives TransferAccountDetailsActivity its presenter. The constructor stores a Provider of
 * TransferAccountDetailsPresenter. injectMembers and injectActivity each reject a null activity
 * and then pass the activity and the provider to
 * MvpActivityMembersInjector.injectActivityPresenter. The two methods behave the same, and create
 * is a static wrapper around the constructor.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAccountDetailsActivity_MembersInjector
    implements MembersInjector<TransferAccountDetailsActivity> {
  private final Provider<TransferAccountDetailsPresenter> presenter;

  public TransferAccountDetailsActivity_MembersInjector(Provider<TransferAccountDetailsPresenter> presenter) {
    // Checked only when JVM assertions are enabled, so normally a null provider is stored and
    // fails at injection time.
    assert presenter != null;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(TransferAccountDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed on, not a presenter object, so the delegate decides when get
    // is called.
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenter);
  }

  public static MembersInjector<TransferAccountDetailsActivity> create(Provider<TransferAccountDetailsPresenter> presenter) {  
      return new TransferAccountDetailsActivity_MembersInjector(presenter);
  }

  public void injectActivity(TransferAccountDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenter);
  }
}
