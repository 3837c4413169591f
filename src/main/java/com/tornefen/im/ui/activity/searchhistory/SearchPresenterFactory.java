/*
 * Dagger factory for SearchPresenter that builds a new presenter on every get and runs the members
 * injector on it, so injected fields are filled before the presenter is returned. Nothing is
 * cached, and each caller receives its own instance.
 */
package com.tornefen.im.ui.activity.searchhistory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    private final MembersInjector<SearchPresenter> presenterInjector;

    public SearchPresenterFactory(MembersInjector<SearchPresenter> presenterInjector) {
        // Checked only when assertions are enabled.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
    }

    public SearchPresenter createPresenter() {
        return MembersInjectors.injectMembers(presenterInjector, new SearchPresenter());
    }

    public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> presenterInjector) {
        return new SearchPresenterFactory(presenterInjector);
    }

    @Override
    public SearchPresenter get() {
        return createPresenter();
    }
}
