/*
 * Dagger members injector for ThrowLoanFragment. Both entry points reject null and pass the
 * fragment with the stored presenter provider to
 * MvpFragmentMembersInjector.injectFragmentWithProvider.
 */
package com.tornefen.app.ui.fragment.throwloan;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ThrowLoanFragmentMembersInjector implements MembersInjector<ThrowLoanFragment> {
  private final Provider<ThrowLoanPresenter> presenterProvider;

  public ThrowLoanFragmentMembersInjector(
      Provider<ThrowLoanPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThrowLoanFragment> create(
      Provider<ThrowLoanPresenter> presenterProvider) {
    return new ThrowLoanFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThrowLoanFragment instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

  /**
   * Does the same work as injectMembers, for callers that use the typed name.
   */
  public void injectFragment(ThrowLoanFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(fragment, presenterProvider);
  }

}
