/*
 * Takes the loan type rows loaded by requestLoanTypes and passes them to the view's showLoanType,
 * skipping the call when no view is attached.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.client.base.mvp.ActivityPresenter;

import java.util.List;

class LoanTypeSubscriber
extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<LoanTypeDTO>>
{

	final NearbyLoanMapPresenter presenter;

	LoanTypeSubscriber(NearbyLoanMapPresenter presenter)
	{
		// The qualified super call binds presenter as the outer instance of the inherited inner
		// observer class.
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	public void onNext(List<LoanTypeDTO> t)
	{
		onLoanTypesLoaded(t);
	}

	public void onLoanTypesLoaded(List<LoanTypeDTO> t)
	{
		if ( presenter.isViewAttached() )
        {
            presenter.getView().showLoanType(t);
        }
	}

}
