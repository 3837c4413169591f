/*
 * Supplies the activity's presenter. injectMembers rejects a null activity, then hands the
 * instance and the presenter provider to the shared MvpActivityMembersInjector, so the presenter
 * is assigned the same way as for the other MVP activities.
 */
package com.tornefen.im.ui.activity.userremark;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRemarkActivityMembersInjector implements MembersInjector<UserRemarkActivity> {
  private final Provider<UserRemarkPresenter> presenter;

  public UserRemarkActivityMembersInjector(Provider<UserRemarkPresenter> presenter) {  
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<UserRemarkActivity> create(Provider<UserRemarkPresenter> presenter) {  
    return new UserRemarkActivityMembersInjector(presenter);
  }

  @Override
  public void injectMembers(UserRemarkActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than one instance, so the shared helper decides when to call
    // get.
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenter);
  }
}
