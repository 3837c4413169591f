/*
 * Injects a MassSmsPresenter from the supplied provider into MassSmsActivity through
 * MvpActivityInjector, rejecting a null activity with a NullPointerException.
 */
package com.tornefen.crm.ui.activity.masssms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassSmsActivityMembersInjector implements MembersInjector<MassSmsActivity> {
  private final Provider<MassSmsPresenter> presenterProvider;

  public MassSmsActivityMembersInjector(Provider<MassSmsPresenter> presenterProvider) {
    // The provider is required; with assertions enabled a null one fails here rather than at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MassSmsActivity> create(Provider<MassSmsPresenter> presenterProvider) {
    return new MassSmsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MassSmsActivity instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The presenter field set here is what initView and initListener use.
      com.tornefen.crm.base.MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
    }
  }
}
