/*
 * Dagger member injector that sets the public model field of a FragmentPresenter from a model
 * provider on each injectMembers call.
 */
package com.tornefen.client.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPresenterInjector<V extends FragmentView, M extends Model>  implements MembersInjector<FragmentPresenter<V, M>> {
  private final Provider<M> modelProvider;

  public FragmentPresenterInjector(Provider<M> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static <V extends FragmentView, M extends Model> MembersInjector<FragmentPresenter<V, M>> create(Provider<M> modelProvider) {
    return new FragmentPresenterInjector<V, M>(modelProvider);
  }

  /**
   * Throws NullPointerException for a null instance; otherwise it replaces the model with a new
   * get from the provider.
   */
  @Override
  public void injectMembers(FragmentPresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
