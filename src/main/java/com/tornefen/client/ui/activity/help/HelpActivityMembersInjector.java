/*
 * Injects a HelpActivity by passing the instance and a presenter provider to
 * MvpActivityMembersInjector.injectActivityFrom; create returns a new injector on each call.
 */
package com.tornefen.client.ui.activity.help;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivityMembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> presenterProvider;

  public HelpActivityMembersInjector(Provider<HelpPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> presenterProvider) {  
      return new HelpActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {  
    // A null activity fails at once with a NullPointerException instead of inside the delegate.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider)
      ;  
  }
}
