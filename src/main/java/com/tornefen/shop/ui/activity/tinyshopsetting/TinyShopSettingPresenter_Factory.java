/*
 * Dagger factory for TinyShopSettingPresenter. Each get() builds a new presenter with the
 * no-argument constructor, and the members injector then fills its injected fields before the
 * presenter is returned.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TinyShopSettingPresenter_Factory implements Factory<TinyShopSettingPresenter> {
  private final MembersInjector<TinyShopSettingPresenter> membersInjector;

  @Override
  public TinyShopSettingPresenter get() {
    return createInstance();
  }

  public TinyShopSettingPresenter_Factory(MembersInjector<TinyShopSettingPresenter> membersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public TinyShopSettingPresenter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new TinyShopSettingPresenter());
  }

  public static Factory<TinyShopSettingPresenter> create(MembersInjector<TinyShopSettingPresenter> membersInjector) {
    return new TinyShopSettingPresenter_Factory(membersInjector);
  }
}
