/*
 * Dagger factory that builds a new ProductPresenter on each get and runs the members injector on
 * it, so its model is set before the presenter is returned.
 */
package com.tornefen.app.ui.activity.product;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductPresenterFactory implements Factory<ProductPresenter> {
  private final MembersInjector<ProductPresenter> membersInjector;

  public ProductPresenterFactory(MembersInjector<ProductPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductPresenter get() {
    // injectMembers hands back the same instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new ProductPresenter());
  }

  public static Factory<ProductPresenter> create(
      MembersInjector<ProductPresenter> membersInjector) {
    return new ProductPresenterFactory(membersInjector);
  }
}
