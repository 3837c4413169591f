/*
 * Receives whether the map guide should be shown. When the value is true and a view is attached,
 * it first records the guide as seen in the model and then asks the view to show it, so the guide
 * appears once.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.client.base.mvp.ActivityPresenter;

class GuideCheckSubscriber
extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<Boolean>
{
	
	final NearbyLoanMapPresenter presenter;

	GuideCheckSubscriber(NearbyLoanMapPresenter presenter)
	{
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	public void onNext(Boolean t)
	{
		onGuideChecked(t);
	}

	public void onGuideChecked(Boolean t)
	{
		// With no view attached the state is not saved, so a later checkGuide reports true again.
		if ( t && presenter.isViewAttached() )
        {
			presenter.model.saveGuideState();
            presenter.getView().showGuide();
        }
	}

}
