/*
 * Presenter for the manager search screen; it adds nothing to ActivityPresenter and gives
 * injection a constructor to call.
 */
package com.tornefen.client.ui.activity.searchmanager;

import javax.inject.Inject;

import com.tornefen.client.base.mvp.ActivityPresenter;

public class SearchManagerPresenterImpl extends ActivityPresenter<SearchManagerContract.SearchManagerView, SearchManagerModelImpl> implements SearchManagerContract.SearchManagerPresenter {


    @Inject
    public SearchManagerPresenterImpl() {
    }




}
