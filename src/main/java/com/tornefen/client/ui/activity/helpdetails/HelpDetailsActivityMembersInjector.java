/*
 * Injects a HelpDetailsActivity by handing the instance and a presenter provider to
 * MvpActivityMembersInjector.injectActivityFrom; create returns a new injector on each call.
 */
package com.tornefen.client.ui.activity.helpdetails;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailsActivityMembersInjector implements MembersInjector<HelpDetailsActivity> {
  private final Provider<HelpDetailsPresenter> presenterProvider;

  public HelpDetailsActivityMembersInjector(Provider<HelpDetailsPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpDetailsActivity> create(Provider<HelpDetailsPresenter> presenterProvider) {  
      return new HelpDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpDetailsActivity instance) {  
    // A null activity fails at once with a NullPointerException, before the delegate is called.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider)
      ;  
  }
}
