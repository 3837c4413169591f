/*
 * Dagger members injector that supplies LoanCreateFragment's presenter from a Provider.
 * injectMembers casts to the fragment, and injectFragment hands the work to
 * MvpFragmentMembersInjector.
 */
package com.tornefen.client.ui.fragment.loancreate;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanCreateFragment_MembersInjector implements MembersInjector {
  private final Provider<LoanCreatePresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((LoanCreateFragment) instance);
  }

  public LoanCreateFragment_MembersInjector(Provider<LoanCreatePresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanCreateFragment> create(
      Provider<LoanCreatePresenter> presenterProvider) {
    return new LoanCreateFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment fails fast with a NullPointerException before the provider is touched.
   */
  public void injectFragment(LoanCreateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }
}
