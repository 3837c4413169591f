/*
 * Dagger members injector for the activity: it hands the presenter provider to
 * MvpActivityMembersInjector, which fills in the activity's presenter. A null activity is rejected
 * with NullPointerException before anything is injected.
 */
package com.tornefen.app.ui.activity.switchaddress;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAddressActivityMembersInjector implements MembersInjector<SwitchAddressActivity> {
  private final Provider<SwitchAddressPresenter> presenterProvider;

  public SwitchAddressActivityMembersInjector(Provider<SwitchAddressPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SwitchAddressActivity> create(
      Provider<SwitchAddressPresenter> presenterProvider) {
    return new SwitchAddressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SwitchAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting the presenter is left to the shared helper; this class touches no field of the
    // activity itself.
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

}
