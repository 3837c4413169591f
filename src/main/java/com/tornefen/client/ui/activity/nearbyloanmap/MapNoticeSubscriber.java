/*
 * Passes the map notice list loaded by requestMapNotices to the view's showMapNoticeData, but only
 * while a view is attached.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.client.base.mvp.ActivityPresenter;

import java.util.List;

class MapNoticeSubscriber
extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<MapNoticeDTO>>
{

	final NearbyLoanMapPresenter presenter;

	MapNoticeSubscriber(NearbyLoanMapPresenter presenter)
	{
		// The qualified super call binds presenter as the outer instance of the inherited inner
		// observer class.
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	public void onNext(List<MapNoticeDTO> t)
	{
		onNoticesLoaded(t);
	}

	public void onNoticesLoaded(List<MapNoticeDTO> t)
	{
		if ( presenter.isViewAttached() )
        {
            presenter.getView().showMapNoticeData(t);
        }
	}

}
