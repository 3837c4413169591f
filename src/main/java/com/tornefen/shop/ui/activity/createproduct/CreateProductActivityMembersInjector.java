/*
 * Injects a CreateProductActivity by passing it and the presenter provider to
 * MvpActivityMembersInjector.injectActivityWithProvider; a null activity throws
 * NullPointerException before anything is set.
 */
package com.tornefen.shop.ui.activity.createproduct;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProductActivityMembersInjector implements MembersInjector<CreateProductActivity> {
  private final Provider<CreateProductPresenter> presenterProvider;

  public CreateProductActivityMembersInjector(Provider<CreateProductPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored unchanged.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateProductActivity> create(Provider<CreateProductPresenter> presenterProvider) {
    return new CreateProductActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
