/*
 * Dagger member injector that sets the public model field of an ActivityPresenter from a model
 * provider on each injectMembers call.
 */
package com.tornefen.client.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenterInjector<V extends ActivityView, M extends Model>  implements MembersInjector<ActivityPresenter<V, M>> {
  private final Provider<M> modelProvider;

  public ActivityPresenterInjector(Provider<M> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static <V extends ActivityView, M extends Model> MembersInjector<ActivityPresenter<V, M>> create(Provider<M> modelProvider) {
    return new ActivityPresenterInjector<V, M> (modelProvider);
  }

  /**
   * Rejects null with NullPointerException before touching the field. Each call takes a new get
   * from the provider, so injecting twice replaces the model.
   */
  @Override
  public void injectMembers(ActivityPresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
