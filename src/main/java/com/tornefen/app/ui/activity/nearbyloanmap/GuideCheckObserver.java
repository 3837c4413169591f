/*
 * Acts on the guide check. A true value means no flag is stored, so the guide is shown on an
 * attached view and the flag is then saved, making later checks yield false.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.app.base.mvp.ActivityPresenter;

class GuideCheckObserver extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<Boolean>{
    final NearbyLoanMapPresenter presenter;
    GuideCheckObserver(NearbyLoanMapPresenter presenter){
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean content) {
        handleGuideCheck(content);
    }

    public void handleGuideCheck(Boolean isGuide) {
        // When the value is false or no view is attached, nothing is saved, so a later check can
        // still show the guide.
        if (isGuide && presenter.isViewAttached()) {
            // Shows the guide and marks it as shown.
            presenter.getView().showGuide();
            presenter.model.saveGuideFlag();
        }
    }

}
