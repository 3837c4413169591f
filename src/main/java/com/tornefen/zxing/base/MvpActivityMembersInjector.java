/*
 * Injects the presenter field of any MvpActivity from a Provider. The instance injectActivity
 * rejects a null target, while the static overload writes the field without that check. Each call
 * stores a fresh provider.get() result.
 */
package com.tornefen.zxing.base;

import com.tornefen.zxing.base.mvp.MvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivityMembersInjector<T extends MvpPresenter> implements MembersInjector {
  private final Provider<T> provider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((MvpActivity<T>) instance);
  }

  public MvpActivityMembersInjector(Provider<T> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static <T extends MvpPresenter> MembersInjector<MvpActivity<T>> create(Provider<T>provider) {  
    return new MvpActivityMembersInjector<T>(provider);
  }

  public void injectActivity(MvpActivity<T> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Direct field access works because mPresenter is protected and this class is in the same
    // package.
    instance.mPresenter = provider.get();
  }

  public static <T extends MvpPresenter> void injectActivity(
      MvpActivity<T> instance, Provider<T>provider) {  
    instance.mPresenter = provider.get();
  }
}
