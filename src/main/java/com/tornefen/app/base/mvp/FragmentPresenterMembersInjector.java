/*
 * Sets the @Inject model field of a FragmentPresenter from a Provider. injectMembers throws on a
 * null instance and fetches a value from the provider on every call, so sharing of the model
 * follows the provider's scope.
 */
package com.tornefen.app.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPresenterMembersInjector<V extends FragmentMvpView, M extends Model>
    implements MembersInjector<FragmentPresenter<V, M>> {
  private final Provider<M> modelProvider;

  public FragmentPresenterMembersInjector(Provider<M> modelProvider) {
    // The assert only fires with Java assertions enabled. Otherwise a null provider fails at
    // injectMembers with a NullPointerException.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static <V extends FragmentMvpView, M extends Model> MembersInjector<FragmentPresenter<V, M>> create(
      Provider<M> modelProvider) {
    return new FragmentPresenterMembersInjector<V, M>(modelProvider);
  }

  @Override
  public void injectMembers(FragmentPresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
