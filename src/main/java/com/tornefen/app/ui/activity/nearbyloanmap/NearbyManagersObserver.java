/*
 * Stores the nearby managers returned by loadNearbyManagers in the presenter's shared list. When a
 * view is attached, it shows their count and then each manager in list order.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;

import java.util.List;

class NearbyManagersObserver extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<LoanManagerLoactionDTO>>{
    final NearbyLoanMapPresenter presenter;
    NearbyManagersObserver(NearbyLoanMapPresenter presenter){
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<LoanManagerLoactionDTO> content) {
        handleNearbyManagers(content);
    }

    /**
     * This override has an empty body, so unknown errors routed here cause no view update and the
     * previous manager list stays in place.
     */
    @Override
    public void handleUnknownException(Throwable throwable) {
    }

    public void handleNearbyManagers(List<LoanManagerLoactionDTO> content) {
        // The list is refilled before the view check, so sendMessage and getLoanManagers see the
        // new managers even when no view is attached; an empty result empties the list.
        presenter.loanManagerList.clear();
        presenter.loanManagerList.addAll(content);
        if (presenter.isViewAttached()) {
            // For three managers, the view receives "3" as text, followed by three
            // showLoanManagerData calls.
            presenter.getView().showNearByCount(String.valueOf(content.size()));
            for (LoanManagerLoactionDTO managerLoactionDTO : content){
                presenter.getView().showLoanManagerData(managerLoactionDTO);
            }
        }
    }
}
