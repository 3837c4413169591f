/*
 * Creates ProductManagerPresenter objects for injection: each get builds a presenter with its
 * no-argument constructor and then runs the supplied members injector on it before returning it.
 */
package com.tornefen.shop.ui.activity.productmanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductManagerPresenter_Factory implements Factory {
  private final MembersInjector<ProductManagerPresenter> presenterMembersInjector;

  public ProductManagerPresenter_Factory(MembersInjector<ProductManagerPresenter> presenterMembersInjector) {
    // The assert only runs when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ProductManagerPresenter createPresenter() {
    ProductManagerPresenter presenter = new ProductManagerPresenter();
    // The presenter is returned only after its fields, including its model, have been filled by
    // the injector.
    return MembersInjectors.injectMembers(presenterMembersInjector, presenter);
  }

  public static Factory<ProductManagerPresenter> create(MembersInjector<ProductManagerPresenter> presenterMembersInjector) {
    return new ProductManagerPresenter_Factory(presenterMembersInjector);
  }
}
