/*
 * Fills the injected model field of an ActivityPresenter from a Provider of the model type, asking
 * the provider again on every injectMembers call.
 */
package com.tornefen.zxing.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenterMembersInjector<V extends ActivityMvpView, M extends MvpModel>
    implements MembersInjector<ActivityPresenter<V, M>> {
  private final Provider<M> modelProvider;

  public ActivityPresenterMembersInjector(Provider<M> modelProvider) {
    // Java assertions are off unless enabled, so a null provider normally shows up only at the
    // first injection.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static <V extends ActivityMvpView, M extends MvpModel>
      MembersInjector<ActivityPresenter<V, M>> create(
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
