/*
 * Supplies MyLoanActivity with its presenter. create wraps a presenter provider. injectMembers
 * throws NullPointerException for a null activity and otherwise passes the activity and the
 * provider to MvpActivityMembersInjector.injectActivityFrom.
 */
package com.tornefen.client.ui.activity.myloan;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLoanActivityMembersInjector implements MembersInjector<MyLoanActivity> {
  private final Provider<MyLoanPresenter> presenterProvider;

  public MyLoanActivityMembersInjector(Provider<MyLoanPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyLoanActivity> create(Provider<MyLoanPresenter> presenterProvider) {  
      return new MyLoanActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyLoanActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
