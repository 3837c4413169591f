/*
 * Injects SwitchAddressActivity by passing the activity and the presenter provider to
 * MvpActivityMembersInjector.injectActivityFrom; a null activity throws NullPointerException
 * first.
 */
package com.tornefen.client.ui.activity.switchaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAddressActivity_MembersInjector implements MembersInjector<SwitchAddressActivity> {
  private final Provider<SwitchAddressPresenterImpl> presenterProvider;  

  public SwitchAddressActivity_MembersInjector(Provider<SwitchAddressPresenterImpl> presenterProvider) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SwitchAddressActivity> create(Provider<SwitchAddressPresenterImpl> presenterProvider) {  
    return new SwitchAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SwitchAddressActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.tornefen.client.base.MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
