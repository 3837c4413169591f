/*
 * Creates a CreateProductPresenter with its no-argument constructor and runs the members injector
 * on it, so each get() returns a new presenter with its model already set.
 */
package com.tornefen.shop.ui.activity.createproduct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateProductPresenter_Factory implements Factory<CreateProductPresenter> {
  private final MembersInjector<CreateProductPresenter> provider;

  public CreateProductPresenter_Factory(MembersInjector<CreateProductPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CreateProductPresenter get() {
    return MembersInjectors.injectMembers(provider, new CreateProductPresenter());
  }

  public static Factory<CreateProductPresenter> create(MembersInjector<CreateProductPresenter> provider) {
    return new CreateProductPresenter_Factory(provider);
  }
}
