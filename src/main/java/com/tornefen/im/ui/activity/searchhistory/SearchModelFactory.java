/*
 * Dagger factory for SearchModel: create hands out one shared, stateless factory instance, and
 * every get or createInstance call builds a new model.
 */
package com.tornefen.im.ui.activity.searchhistory;

import dagger.internal.Factory;

public final class SearchModelFactory implements Factory<SearchModel> {
    private static final SearchModelFactory INSTANCE = new SearchModelFactory();

    @Override
    public SearchModel get() {
        return createInstance();
    }

    public SearchModel createInstance() {
        return new SearchModel();
    }

    public static Factory<SearchModel> create() {
        return INSTANCE;
    }
}
