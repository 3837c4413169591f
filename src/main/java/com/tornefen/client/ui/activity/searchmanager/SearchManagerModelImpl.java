/*
 * Empty model for the search screen, created by injection through its no-argument constructor.
 */
package com.tornefen.client.ui.activity.searchmanager;

import javax.inject.Inject;

public class SearchManagerModelImpl implements SearchManagerContract.SearchManagerModel {

    @Inject
    public SearchManagerModelImpl() {
    }

}
