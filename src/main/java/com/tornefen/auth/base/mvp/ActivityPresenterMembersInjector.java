/*
 * Fills the model field of an ActivityPresenter from a Provider, and create is a static shorthand
 * for the constructor. injectMembers throws NullPointerException for a null presenter and
 * otherwise calls provider.get() once per injection.
 */
package com.tornefen.auth.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenterMembersInjector<V extends ActivityMvpView, M extends BaseModel> implements MembersInjector<ActivityPresenter<V, M>> {
  private final Provider<M> provider;

  public ActivityPresenterMembersInjector(Provider<M> provider) {
    // This check only runs when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static <V extends ActivityMvpView, M extends BaseModel> MembersInjector<ActivityPresenter<V, M>> create(
      Provider<M> provider) {    
      return new ActivityPresenterMembersInjector<V, M>(provider);
  }

  @Override
  public void injectMembers(ActivityPresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = provider.get();
  }
}
