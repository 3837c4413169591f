/*
 * Presenter for the about screen, typed to its view and AboutModel. It adds nothing to
 * ActivityPresenter.
 */
package com.tornefen.app.ui.activity.about;

import com.tornefen.app.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class AboutPresenter extends ActivityPresenter<AboutContract.View2,AboutModel>
        implements AboutContract.Presenter {

    @Inject
    public AboutPresenter() {
    }
}
