/*
 * Dagger members injector that gives a FoucsActivity its presenter by passing the instance and the
 * stored presenter provider to MvpActivityMembersInjector.injectActivityPresenter. create is a
 * static shortcut for the constructor.
 */
package com.tornefen.im.ui.activity.foucs;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsActivityMembersInjector implements MembersInjector<FoucsActivity> {
  private final Provider<FoucsPresenterImpl> presenterProvider;

  public FoucsActivityMembersInjector(Provider<FoucsPresenterImpl> presenterProvider) {  
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FoucsActivity> create(Provider<FoucsPresenterImpl> presenterProvider) {  
      return new FoucsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FoucsActivity instance) {  
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }

}
