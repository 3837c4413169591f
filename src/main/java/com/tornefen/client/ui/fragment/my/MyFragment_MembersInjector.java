/*
 * Supplies MyFragment's presenter. injectMembers rejects a null fragment, then hands the presenter
 * provider to MvpFragmentMembersInjector, which sets the field.
 */
package com.tornefen.client.ui.fragment.my;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> presenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyPresenter> presenterProvider) {
    return new MyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A null fragment fails here with a NullPointerException, before reaching the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }
}
