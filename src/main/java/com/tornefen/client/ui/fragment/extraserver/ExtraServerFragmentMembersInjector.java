/*
 * Injects the presenter into an ExtraServerFragment. It holds a Provider of ExtraServerPresenter
 * and hands it, with the fragment, to MvpFragmentMembersInjector, which sets the fragment's
 * presenter. create and the constructor build the injector, and injectMembers routes to
 * injectFragment.
 */
package com.tornefen.client.ui.fragment.extraserver;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ExtraServerFragmentMembersInjector implements MembersInjector<ExtraServerFragment> {

  private final Provider<ExtraServerPresenter> presenterProvider;
  
  /**
   * The assert checks the provider only when assertions are enabled at run time.
   */
  public ExtraServerFragmentMembersInjector(Provider<ExtraServerPresenter> presenterProvider) { 
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtraServerFragment> create(Provider<ExtraServerPresenter> presenterProvider) {
    return new ExtraServerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtraServerFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ExtraServerFragment instance) {
    // Rejects a null fragment with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }
}
