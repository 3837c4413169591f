/*
 * Dagger members injector for the feedback activity. It holds the presenter provider, and
 * injectMembers passes both the activity and that provider to MvpActivityInjector. create is a
 * static shorthand for the constructor.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSeaFeedBackActivityMembersInjector implements MembersInjector<OpenSeaFeedBackActivity> {
  private final Provider<OpenSeaFeedPresenter> presenterProvider;

  public OpenSeaFeedBackActivityMembersInjector(Provider<OpenSeaFeedPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenSeaFeedBackActivity> create(Provider<OpenSeaFeedPresenter> presenterProvider) {  
      return new OpenSeaFeedBackActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenSeaFeedBackActivity instance) {  
    // A null activity is rejected with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
