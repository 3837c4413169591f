/*
 * Receives the common-use map items requested by NearbyLoanMapPresenter.requestCommonUseData and
 * passes the list to the view, but only while a view is attached.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.client.base.mvp.ActivityPresenter;

import java.util.List;

class CommonUseSubscriber
	extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<MapCommonUseDTO>>
{

	final NearbyLoanMapPresenter presenter;

	CommonUseSubscriber(NearbyLoanMapPresenter presenter)
	{
		// The qualified super call makes presenter the enclosing instance of the inherited inner
		// ActivityRequestObserver class.
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	public void onNext(List<MapCommonUseDTO> t)
	{
		onCommonUseLoaded(t);
	}

	public void onCommonUseLoaded(List<MapCommonUseDTO> t)
	{
		if ( presenter.isViewAttached() )
        {
            presenter.getView().showCommonUseData(t);
        }
	}

}
