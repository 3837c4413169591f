/*
 * Gives a PromoteFragment its presenter from a provider and hands the assignment to
 * MvpFragmentMembersInjector. create builds a new injector for each provider. injectMembers throws
 * NullPointerException for a null fragment before injecting anything.
 */
package com.tornefen.app.ui.fragment.promote;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteFragment_MembersInjector implements MembersInjector<PromoteFragment> {
  private final Provider<PromotePresenter> provider;

  public PromoteFragment_MembersInjector(Provider<PromotePresenter> provider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider passes here
    // unchecked.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PromoteFragment> create(Provider<PromotePresenter> provider) {
    return new PromoteFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PromoteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, provider);
  }
}
