/*
 * Dagger members injector for FoucsOurFragment. It keeps the presenter provider and, on
 * injectMembers, hands the fragment and provider to
 * MvpFragmentMembersInjector.injectFragmentPresenter.
 */
package com.tornefen.im.ui.fragment.foucsour;

import com.tornefen.im.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsOurFragment_MembersInjector implements MembersInjector<FoucsOurFragment> {
  private final Provider<FoucsPresenterImpl> presenterProvider;

  public FoucsOurFragment_MembersInjector(Provider<FoucsPresenterImpl> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is not caught
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FoucsOurFragment> create(Provider<FoucsPresenterImpl> presenterProvider) {
    return new FoucsOurFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FoucsOurFragment instance) {
    // A null fragment fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentPresenter(instance, presenterProvider);
  }
}
