/*
 * Dagger members injector for BasePresenter that fills the model field from a Provider. This
 * happens either through an instance built by create or through the static
 * injectFieldsWithProvider, which takes the provider directly.
 */
package com.tornefen.im.base.mvp;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BasePresenter_MembersInjector<V extends BaseView,M extends Model> implements MembersInjector<BasePresenter<V,M>> {
  private final Provider<M> provider;

  public BasePresenter_MembersInjector(Provider<M> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static <V extends BaseView,M extends Model> MembersInjector<BasePresenter<V,M>> create(Provider<M> provider) {  
      return new BasePresenter_MembersInjector<V,M>(provider);
  }

  @Override
  public void injectMembers(BasePresenter<V, M> instance) {
    // Null instances are rejected explicitly with a message rather than failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = provider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on the instance.
   */
  public static <V extends BaseView,M extends Model> void injectFieldsWithProvider(BasePresenter<V,M> instance, Provider<M> provider) {
    instance.model = provider.get();
  }
}
