/*
 * Supplies NearbyLoanMapActivity with its presenter. create wraps a presenter provider.
 * injectMembers throws NullPointerException for a null activity and otherwise delegates to
 * MvpActivityMembersInjector.injectActivityFrom with that provider.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyLoanMapActivity_MembersInjector implements MembersInjector<NearbyLoanMapActivity> {
  private final Provider<NearbyLoanMapPresenter> presenterProvider;

  public NearbyLoanMapActivity_MembersInjector(Provider<NearbyLoanMapPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyLoanMapActivity> create(Provider<NearbyLoanMapPresenter> presenterProvider) {  
      return new NearbyLoanMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearbyLoanMapActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
