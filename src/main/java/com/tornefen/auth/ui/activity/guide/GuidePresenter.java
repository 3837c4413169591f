/*
 * Loads guide ids from the model synchronously on the caller's thread and pushes them to the view,
 * doing nothing when no view is attached.
 */
package com.tornefen.auth.ui.activity.guide;

import com.tornefen.auth.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class GuidePresenter extends ActivityPresenter<GuideContract.View2,GuideModel> implements GuideContract.Presenter{

    @Inject
    public GuidePresenter() {
    }

    @Override
    public void loadGuides() {
        if(isViewAttached()){
            getView().notifyAdapter(model.getGuides());
        }
    }

}
