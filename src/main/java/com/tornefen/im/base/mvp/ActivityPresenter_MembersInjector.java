/*
 * Dagger members injector for RxActivityPresenter. create wraps a Provider of the model type, and
 * each injectMembers call asks that provider for a model and assigns it to the presenter's model
 * field.
 */
package com.tornefen.im.base.mvp;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityPresenter_MembersInjector<V extends ActivityView,M extends Model> implements MembersInjector<RxActivityPresenter<V,M>> {
  private final Provider<M> provider;

  public ActivityPresenter_MembersInjector(Provider<M> provider) {  
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert provider != null;
    this.provider = provider;
  }

  public static <V extends ActivityView,M extends Model> MembersInjector<RxActivityPresenter<V,M>> create(Provider<M> provider) {  
      return new ActivityPresenter_MembersInjector<V,M>(provider);
  }

  @Override
  public void injectMembers(RxActivityPresenter<V,M> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = provider.get();
  }
}
