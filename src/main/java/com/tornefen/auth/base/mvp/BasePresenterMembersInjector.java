/*
 * Sets the model field of a BasePresenter from a Provider. injectMembers rejects a null instance,
 * while the static injectPresenter lets other injectors reuse the assignment.
 */
package com.tornefen.auth.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterMembersInjector<V extends MvpView, M extends BaseModel> implements MembersInjector<BasePresenter<V, M>> {
  private final Provider<M> provider;

  public BasePresenterMembersInjector(Provider<M> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static <V extends MvpView, M extends BaseModel> MembersInjector<BasePresenter<V, M>> create(
      Provider<M> provider) {    
      return new BasePresenterMembersInjector<V, M>(provider);
  }

  @Override
  public void injectMembers(BasePresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = provider.get();
  }

  /**
   * Unlike injectMembers this does no null check, so callers such as
   * AccountSavePresenterMembersInjector check the instance first.
   */
  public static <V extends MvpView, M extends BaseModel> void injectPresenter(BasePresenter<V, M> instance, Provider<M> provider) {
    instance.model = provider.get();
  }
}
