/*
 * Handles a successful message send. When a view is attached, it shows the success toast and then
 * reloads the notices, which replaces the presenter's noticeQuery with a fresh one.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.client.R;
import com.tornefen.client.base.mvp.ActivityPresenter;

import java.util.List;

class SendMessageSubscriber
extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<MapNoticeDTO>>
{

	final NearbyLoanMapPresenter presenter;

	SendMessageSubscriber(NearbyLoanMapPresenter presenter)
	{
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	public void onNext(List<MapNoticeDTO> t)
	{
		onMessageSent(t);
	}

	public void onMessageSent(List<MapNoticeDTO> t)
	{
		if ( presenter.isViewAttached() )
        {
            presenter.getView().toast(R.string.client_send_success);
            // The reload sits inside the attached check, so with no view attached the notice list
            // is not refreshed.
            presenter.requestMapNotices();
        }
	}

}
