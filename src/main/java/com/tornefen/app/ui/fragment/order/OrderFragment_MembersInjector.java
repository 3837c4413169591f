/*
 * Injects an OrderFragment's presenter by handing the fragment and a presenter provider to a
 * shared fragment injection helper. The constructor asserts a non-null provider, and create is a
 * static shorthand for it. injectMembers throws a NullPointerException for a null fragment before
 * anything is injected.
 */
package com.tornefen.app.ui.fragment.order;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> presenterProvider;

  public OrderFragment_MembersInjector(Provider<OrderPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderPresenter> presenterProvider) {  
    return new OrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

}
