/*
 * Stores the nearby manager list loaded by requestNearbyManagers in the presenter's shared
 * managers list. When a view is attached, it also shows each manager on the view one at a time.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.client.base.mvp.ActivityPresenter;

import java.util.List;

class ManagersSubscriber
extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<LoanManagerLoactionDTO>>
{
	final NearbyLoanMapPresenter presenter;

	ManagersSubscriber(NearbyLoanMapPresenter presenter)
	{
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	public void onNext(List<LoanManagerLoactionDTO> t)
	{
		onManagersLoaded(t);
	}

	/**
	 * Unknown errors end here with no action, so neither a toast nor a view update follows.
	 */
	@Override
	public void handleUnknownError(Throwable e)
	{
		
	}

	public void onManagersLoaded(List<LoanManagerLoactionDTO> t)
	{
		// The list is replaced even with no view attached, because sendMessage later reads it to
		// address messages. An empty result leaves it empty, and sendMessage then refuses to send.
		presenter.managers.clear();
		presenter.managers.addAll(t);
		if ( presenter.isViewAttached() )
        {
			for(LoanManagerLoactionDTO dto : t)
			{
				presenter.getView().showLoanManagerData(dto);
			}
            
        }
	}

}
