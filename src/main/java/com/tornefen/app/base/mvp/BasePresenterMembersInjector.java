/*
 * Fills the @Inject model field of any BasePresenter from a Provider. Each injectMembers call
 * fetches a value from the provider after rejecting a null instance. The static factory create and
 * the static helper injectModel give two entry points.
 */
package com.tornefen.app.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterMembersInjector<V extends MvpView, M extends Model>
    implements MembersInjector<BasePresenter<V, M>> {
  private final Provider<M> modelProvider;

  public BasePresenterMembersInjector(Provider<M> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static <V extends MvpView, M extends Model> MembersInjector<BasePresenter<V, M>> create(
      Provider<M> modelProvider) {
    return new BasePresenterMembersInjector<V, M>(modelProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  /**
   * Static variant with no null check on instance, so a null presenter fails with a plain
   * NullPointerException on the assignment.
   */
  public static <V extends MvpView, M extends Model> void injectModel(
      BasePresenter<V, M> instance, Provider<M> modelProvider) {
    instance.model = modelProvider.get();
  }
}
