/*
 * Injects DiyPresenter into DIYFragment. create wraps a presenter provider, and injectMembers goes
 * through injectFragment, which passes the fragment and the provider to
 * MvpFragmentMembersInjector.
 */
package com.tornefen.app.ui.fragment.diy;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DIYFragment_MembersInjector implements MembersInjector<DIYFragment> {
  private final Provider<DiyPresenter> presenterProvider;
  
  public DIYFragment_MembersInjector(Provider<DiyPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DIYFragment> create(Provider<DiyPresenter> presenterProvider) {  
      return new DIYFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DIYFragment instance) {  
    injectFragment(instance);
  }
	  
  public void injectFragment(DIYFragment instance) {  
    // A null fragment fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
	  
}
