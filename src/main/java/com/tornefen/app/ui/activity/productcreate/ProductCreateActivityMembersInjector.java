/*
 * Dagger-style members injector for ProductCreateActivity that keeps a presenter provider. On
 * injection it hands the activity and that provider to MvpActivityMembersInjector. A null activity
 * throws NullPointerException, while a null provider is caught only by an assert that runs when
 * assertions are enabled.
 */
package com.tornefen.app.ui.activity.productcreate;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCreateActivityMembersInjector implements MembersInjector<ProductCreateActivity> {
  private final Provider<ProductCreatePresenterImpl> presenterProvider;

  public ProductCreateActivityMembersInjector(Provider<ProductCreatePresenterImpl> presenterProvider) {    
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCreateActivity> create(Provider<ProductCreatePresenterImpl> presenterProvider) {  
      return new ProductCreateActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductCreateActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

}
