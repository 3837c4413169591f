/*
 * Handles the result of the create-schedule request. If a view is still attached, it tells the
 * view the schedule was created. The returned string is ignored.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import com.tornefen.crm.base.mvp.ActivityPresenter;

class CreateSubscriber extends ActivityPresenter<ScheduleAddContract.View2,ScheduleAddModel>.ActivityRequestObserver<String>{

    final ScheduleAddPresenter presenter;

    CreateSubscriber(ScheduleAddPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String s) {
        if (presenter.isViewAttached()) {
            presenter.getView().createScheduleSuccess();
        }
    }
}
