/*
 * Sets the public model field of an ActivityPresenter, the @Inject member declared in
 * BasePresenter, from a Provider. injectMembers rejects a null instance and asks the provider on
 * every call, so whether presenters share one model depends on the provider's scope.
 */
package com.tornefen.app.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenterMembersInjector<V extends ActivityMvpView, M extends Model>
    implements MembersInjector<ActivityPresenter<V, M>> {
  private final Provider<M> modelProvider;

  public ActivityPresenterMembersInjector(Provider<M> modelProvider) {
    // The assert runs only when Java assertions are enabled. Otherwise a null provider surfaces
    // later, as a NullPointerException in injectMembers.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static <V extends ActivityMvpView, M extends Model> MembersInjector<ActivityPresenter<V, M>> create(
      Provider<M> modelProvider) {
    return new ActivityPresenterMembersInjector<V, M>(modelProvider);
  }

  @Override
  public void injectMembers(ActivityPresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
