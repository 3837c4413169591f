/*
 * Dagger factory for TinyShopSettingModel. Each get builds a model with the no-arg constructor and
 * runs the members injector on it, so areaDao is set before the model is returned.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * ModelFactory
 */
public final class TinyShopSettingModel_Factory implements Factory<TinyShopSettingModel> {
    private final MembersInjector<TinyShopSettingModel> membersInjector;

    public TinyShopSettingModel_Factory(MembersInjector<TinyShopSettingModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public TinyShopSettingModel get() {
        return newInstance();
    }

    public TinyShopSettingModel newInstance() {
        // The constructor leaves areaDao null; MembersInjectors.injectMembers fills it and returns
        // the same instance.
        return MembersInjectors.injectMembers(membersInjector, new TinyShopSettingModel());
    }

    public static Factory<TinyShopSettingModel> create(MembersInjector<TinyShopSettingModel> membersInjector) {
        return new TinyShopSettingModel_Factory(membersInjector);
    }
}
