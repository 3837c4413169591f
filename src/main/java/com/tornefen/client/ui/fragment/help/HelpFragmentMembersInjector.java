/*
 * Injects the presenter into a HelpFragment by handing the fragment and a Provider of
 * HelpPresenter to MvpFragmentMembersInjector. injectMembers routes to injectFragment, which
 * rejects a null fragment before injection.
 */
package com.tornefen.client.ui.fragment.help;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HelpFragmentMembersInjector implements MembersInjector<HelpFragment> {

  private final Provider<HelpPresenter> presenterProvider;
  
  public HelpFragmentMembersInjector(Provider<HelpPresenter> presenterProvider) { 
    // The assert checks the provider only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<HelpPresenter> presenterProvider) {
    return new HelpFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(HelpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the fragment's presenter from the provider.
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }
}
