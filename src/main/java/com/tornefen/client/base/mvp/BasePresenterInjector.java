/*
 * Dagger member injector that sets the public model field of any BasePresenter from a model
 * provider. It also offers a static helper that sets the same field for a given instance.
 */
package com.tornefen.client.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterInjector<V extends BaseView, M extends Model>  implements MembersInjector<BasePresenter<V, M>> {
  private final Provider<M> modelProvider;

  public BasePresenterInjector(Provider<M> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static <V extends BaseView, M extends Model> MembersInjector<BasePresenter<V, M>> create(Provider<M> modelProvider) {
    return new BasePresenterInjector<V, M>(modelProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static <V extends BaseView, M extends Model> void injectModel(BasePresenter<V, M> instance, Provider<M> modelProvider) {
    instance.model = modelProvider.get();
  }
}
