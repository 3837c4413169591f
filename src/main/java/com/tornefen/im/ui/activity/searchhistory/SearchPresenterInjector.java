/*
 * Dagger members injector for SearchPresenter: it holds a SearchModel provider and passes it, with
 * the presenter, to BasePresenter_MembersInjector.injectFieldsWithProvider. It can be given to
 * SearchPresenterFactory, which applies its injector to each new presenter. A null presenter fails
 * with a NullPointerException before any injection.
 */
package com.tornefen.im.ui.activity.searchhistory;

import javax.inject.Provider;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

public final class SearchPresenterInjector implements MembersInjector<SearchPresenter> {
    private final Provider<SearchModel> modelProvider;

    public SearchPresenterInjector(Provider<SearchModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<SearchPresenter> create(Provider<SearchModel> modelProvider) {
        return new SearchPresenterInjector(modelProvider);
    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);

        }
    }
}
