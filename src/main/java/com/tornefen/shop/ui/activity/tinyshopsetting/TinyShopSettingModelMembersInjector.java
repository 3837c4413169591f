/*
 * Dagger members injector for TinyShopSettingModel. injectMembers goes through injectModel, which
 * rejects a null instance and sets the public areaDao field from the provider.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector
 */
public final class TinyShopSettingModelMembersInjector implements MembersInjector<TinyShopSettingModel> {
    private final Provider<AreaDaoImpl> areaDaoProvider;

    public TinyShopSettingModelMembersInjector(Provider<AreaDaoImpl> areaDaoProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails on the first
        // injection.
        assert areaDaoProvider != null;
        this.areaDaoProvider = areaDaoProvider;
    }

    public static MembersInjector<TinyShopSettingModel> create(Provider<AreaDaoImpl> areaDaoProvider) {
        return new TinyShopSettingModelMembersInjector(areaDaoProvider);
    }

    @Override
    public void injectMembers(TinyShopSettingModel instance) {
        injectModel(instance);
    }

    public void injectModel(TinyShopSettingModel instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Unlike the activity and presenter injectors, this one sets the field itself, taking a
        // new get from the provider on each injection.
        instance.areaDao = areaDaoProvider.get();
    }
}
