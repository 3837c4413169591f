/*
 * Web presenter adding nothing to FragmentPresenter; all of its behaviour comes from that base
 * class.
 */
package com.tornefen.client.ui.fragment.web;

import com.tornefen.client.base.mvp.FragmentPresenter;

import javax.inject.Inject;

public class WebPresenter extends FragmentPresenter<WebContract.View, WebModel> implements WebContract.Presenter {

    @Inject
    public WebPresenter() {
    }
}
