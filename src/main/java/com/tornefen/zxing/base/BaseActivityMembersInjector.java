/*
 * Sets the presenter field of a BaseActivity from a Provider, for use where a MembersInjector is
 * expected. injectMembers casts its argument and hands it to injectActivity. injectActivity
 * rejects a null instance and stores one provider.get() result per call.
 */
package com.tornefen.zxing.base;

import com.tornefen.zxing.base.mvp.ActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<T extends ActivityPresenter> implements MembersInjector {
  private final Provider<T> provider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((BaseActivity<T>) instance);
  }

  public BaseActivityMembersInjector(Provider<T> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static <T extends ActivityPresenter> MembersInjector<BaseActivity<T>> create(Provider<T>provider) {  
    return new BaseActivityMembersInjector<T>(provider);
  }

  public void injectActivity(BaseActivity<T> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.mPresenter = provider.get();
  }
}
