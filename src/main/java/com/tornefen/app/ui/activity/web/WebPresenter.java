/*
 * Presenter for the web screen with no logic of its own; its model and view handling come from
 * ActivityPresenter.
 */
package com.tornefen.app.ui.activity.web;

import com.tornefen.app.base.mvp.ActivityPresenter;

import javax.inject.Inject;

/**
 * Presenter实现类
 */

public class WebPresenter extends ActivityPresenter<WebContract.View2, WebModel> implements WebContract.Presenter {


    @Inject
    public WebPresenter() {

    }

}
