/*
 * Supplies the activity's presenter from a Provider, passing the actual field assignment to
 * MvpActivityMembersInjector.
 */
package com.tornefen.shop.ui.activity.productmanager;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.tornefen.shop.base.MvpActivityMembersInjector;

public final class ProductManagerActivity_MembersInjector implements MembersInjector {
  private final Provider<ProductManagerPresenter> presenterProvider;

  public ProductManagerActivity_MembersInjector(Provider<ProductManagerPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductManagerActivity> create(Provider<ProductManagerPresenter> presenterProvider) {
    return new ProductManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a ProductManagerActivity fails here with a ClassCastException.
    injectActivity((ProductManagerActivity) instance);
  }

  public void injectActivity(ProductManagerActivity instance) {
    // A null target fails at once, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
