/*
 * Injects the presenter field of any MvpFragment from a Provider. injectMembers casts its argument
 * to MvpFragment and delegates. The instance injectFragment throws on a null target, while the
 * static overload does not check.
 */
package com.tornefen.zxing.base;

import com.tornefen.zxing.base.mvp.MvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragmentMembersInjector<T extends MvpPresenter> implements MembersInjector {
  private final Provider<T> provider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((MvpFragment<T>) instance);
  }

  public MvpFragmentMembersInjector(Provider<T> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static <T extends MvpPresenter> MembersInjector<MvpFragment<T>> create(Provider<T>provider) {  
    return new MvpFragmentMembersInjector<T>(provider);
  }

  public void injectFragment(MvpFragment<T> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Each call stores a fresh provider.get() result; whether that is a new presenter depends on
    // the provider's scope.
    instance.mPresenter = provider.get();
  }

  public static <T extends MvpPresenter> void injectFragment(
      MvpFragment<T> instance, Provider<T>provider) {  
    instance.mPresenter = provider.get();
  }
}
