/*
 * Gives a LoanCreateActivity its presenter for Dagger: the provider stored at construction is
 * passed to MvpActivityMembersInjector on each injectMembers call.
 */
package com.tornefen.client.ui.activity.loancreate;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanCreateActivity_MembersInjector
    implements MembersInjector<LoanCreateActivity> {
  private final Provider<LoanCreatePresenter> presenterProvider;

  public LoanCreateActivity_MembersInjector(Provider<LoanCreatePresenter> presenterProvider) {
    // This null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanCreateActivity> create(
      Provider<LoanCreatePresenter> presenterProvider) {
    return new LoanCreateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanCreateActivity instance) {
    // A null activity fails fast with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
