/*
 * Delivers the loan type list, which the presenter has already unwrapped from the response rows,
 * to the view when one is attached.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.LoanTypeDTO;

import java.util.List;

class LoanTypesObserver extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<LoanTypeDTO>>{
    final NearbyLoanMapPresenter presenter;

    LoanTypesObserver(NearbyLoanMapPresenter presenter){
        // This qualified super call binds the inner observer to this presenter, as the base class
        // requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<LoanTypeDTO> content) {
        handleLoanTypes(content);
    }

    public void handleLoanTypes(List<LoanTypeDTO> content) {
        if (presenter.isViewAttached()) {
            presenter.getView().showLoanType(content);
        }
    }
}
