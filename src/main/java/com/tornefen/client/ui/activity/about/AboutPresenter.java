/*
 * Presenter for the about screen that adds nothing to ActivityPresenter beyond an injectable
 * constructor.
 */
package com.tornefen.client.ui.activity.about;

import com.tornefen.client.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class AboutPresenter extends ActivityPresenter<AboutContract.View2, AboutModel>
        implements AboutContract.Presenter {

    @Inject
    public AboutPresenter() {
    }
}
