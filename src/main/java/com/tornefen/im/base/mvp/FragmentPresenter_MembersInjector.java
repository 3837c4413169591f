/*
 * Dagger members injector for FragmentPresenter. Each injectMembers call asks the provider for a
 * model and assigns it to the presenter's model field.
 */
package com.tornefen.im.base.mvp;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the model field on FragmentPresenter for FragmentView presenters.
 */
public final class FragmentPresenter_MembersInjector<V extends FragmentView,M extends Model> implements MembersInjector<FragmentPresenter<V,M>> {
  private final Provider<M> provider;

  public FragmentPresenter_MembersInjector(Provider<M> provider) {  
    // Enforced only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static <V extends FragmentView,M extends Model> MembersInjector<FragmentPresenter<V,M>> create(Provider<M> provider) {  
      return new FragmentPresenter_MembersInjector<V,M>(provider);
  }

  @Override
  public void injectMembers(FragmentPresenter<V,M> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = provider.get();
  }
}
