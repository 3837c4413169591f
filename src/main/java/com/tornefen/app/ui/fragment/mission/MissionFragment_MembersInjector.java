/*
 * Injects a MissionFragment's presenter by handing the fragment and a presenter provider to a
 * shared fragment injection helper. The constructor asserts a non-null provider, which is checked
 * only when Java assertions are enabled, and create is a static shorthand for it. injectMembers
 * rejects a null fragment with a NullPointerException before anything is injected.
 */
package com.tornefen.app.ui.fragment.mission;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionFragment_MembersInjector implements MembersInjector<MissionFragment> {
  private final Provider<MissionPresenter> presenterProvider;

  public MissionFragment_MembersInjector(Provider<MissionPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissionFragment> create(
      Provider<MissionPresenter> presenterProvider) {  
    return new MissionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MissionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

}
