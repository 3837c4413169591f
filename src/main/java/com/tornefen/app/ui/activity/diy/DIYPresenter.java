/*
 * Presenter for the DIY tab screen. It adds nothing to ActivityPresenter beyond fixing its view
 * and model types, and its @Inject constructor lets Dagger build it.
 */
package com.tornefen.app.ui.activity.diy;

import com.tornefen.app.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class DIYPresenter extends ActivityPresenter<DIYContract.DIYViewContract, DIYModel>
        implements DIYContract.DIYPresenterContract {

    @Inject
    public DIYPresenter() {
    }

}
