/*
 * Wires a WebFragment by passing it and a WebPresenter provider to MvpFragmentMembersInjector,
 * which carries out the injection; the constructor only asserts that the provider is non-null.
 */
package com.tornefen.client.ui.fragment.web;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragmentMembersInjector implements MembersInjector<WebFragment> {
  private final Provider<WebPresenter> presenterProvider;

  public WebFragmentMembersInjector(Provider<WebPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<WebPresenter> presenterProvider) {
    return new WebFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // Null fragments raise a NullPointerException before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }

}
