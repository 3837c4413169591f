/*
 * Sets the model field of a BasePresenter from a Provider of the model type; injectMembers and
 * injectModel make the same assignment with a fresh get() each time.
 */
package com.tornefen.zxing.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterMembersInjector<V extends MvpView, M extends MvpModel>
    implements MembersInjector<BasePresenter<V, M>> {
  private final Provider<M> modelProvider;

  public BasePresenterMembersInjector(Provider<M> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static <V extends MvpView, M extends MvpModel>
      MembersInjector<BasePresenter<V, M>> create(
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
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static <V extends MvpView, M extends MvpModel> void injectModel(
      BasePresenter<V, M> instance, Provider<M> modelProvider) {
    instance.model = modelProvider.get();
  }
}
