/*
 * Gives a SingleFragment its presenter from a provider and hands the assignment to
 * MvpFragmentMembersInjector. create builds a new injector for each provider. injectMembers throws
 * NullPointerException for a null fragment before injecting anything.
 */
package com.tornefen.app.ui.fragment.single;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleFragment_MembersInjector implements MembersInjector<SingleFragment> {
  private final Provider<SinglePresenter> provider;

  public SingleFragment_MembersInjector(Provider<SinglePresenter> provider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider passes here
    // unchecked.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SingleFragment> create(Provider<SinglePresenter> provider) {
    return new SingleFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SingleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, provider);
  }
}
