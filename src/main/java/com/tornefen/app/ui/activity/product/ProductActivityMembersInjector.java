/*
 * Injects the presenter into a ProductActivity for Dagger by handing the stored provider to the
 * shared MVP activity helper each time injectMembers runs.
 */
package com.tornefen.app.ui.activity.product;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivityMembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ProductPresenter> presenterProvider;

  public ProductActivityMembersInjector(Provider<ProductPresenter> presenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<ProductPresenter> presenterProvider) {
    return new ProductActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // A null activity fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
