/*
 * Dagger factory for the presenter. Each get builds a new ProductCreatePresenterImpl with its
 * no-argument constructor, runs the members injector on it and then returns it, so the model comes
 * from injection rather than from the constructor. A null injector is caught only when assertions
 * are enabled.
 */
package com.tornefen.app.ui.activity.productcreate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductCreatePresenterFactory implements Factory<ProductCreatePresenterImpl> {
  private final MembersInjector<ProductCreatePresenterImpl> membersInjector;

  public ProductCreatePresenterFactory(MembersInjector<ProductCreatePresenterImpl> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductCreatePresenterImpl get() {  
    return newInstance();
  }

  public static Factory<ProductCreatePresenterImpl> create(MembersInjector<ProductCreatePresenterImpl> membersInjector) {  
      return new ProductCreatePresenterFactory(membersInjector);
  }

  public ProductCreatePresenterImpl newInstance() {  
    return MembersInjectors.injectMembers(membersInjector, new ProductCreatePresenterImpl());
  }

}
