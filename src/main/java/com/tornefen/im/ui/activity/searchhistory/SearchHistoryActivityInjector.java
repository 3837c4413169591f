/*
 * Injects the presenter into SearchHistoryActivity by passing the activity and a presenter
 * provider to MvpActivityMembersInjector.injectActivityPresenter. create is a static shortcut for
 * the constructor, and a null activity is rejected before anything is injected.
 */
package com.tornefen.im.ui.activity.searchhistory;

import javax.inject.Provider;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

public final class SearchHistoryActivityInjector implements MembersInjector<SearchHistoryActivity> {
    private final Provider<SearchPresenter> presenterProvider;

    public SearchHistoryActivityInjector(Provider<SearchPresenter> presenterProvider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider is
        // stored as it is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchHistoryActivity> create(Provider<SearchPresenter> presenterProvider) {
        return new SearchHistoryActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchHistoryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
        }
    }
}
