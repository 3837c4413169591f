/*
 * Dagger members injector for TrustRuleFragment. Both entry points reject null and pass the
 * fragment with the stored presenter provider to
 * MvpFragmentMembersInjector.injectFragmentWithProvider.
 */
package com.tornefen.app.ui.fragment.trustrule;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TrustRuleFragmentMembersInjector implements MembersInjector<TrustRuleFragment> {
  private final Provider<TrustRulePresenter> presenterProvider;

  public TrustRuleFragmentMembersInjector(
      Provider<TrustRulePresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrustRuleFragment> create(
      Provider<TrustRulePresenter> presenterProvider) {
    return new TrustRuleFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrustRuleFragment instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

  /**
   * Does the same work as injectMembers, for callers that use the typed name.
   */
  public void injectFragment(TrustRuleFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(fragment, presenterProvider);
  }

}
