/*
 * Handles the response of the schedule delete request. On each emitted value it calls
 * deleteSuccess on the presenter's view. The response string itself is never read.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

class DeleteSuccessSubscriber extends ScheduleDetailsPresenter.ActivityRequestObserver<String>{

    private final ScheduleDetailsPresenter presenter;

    DeleteSuccessSubscriber(ScheduleDetailsPresenter presenter) {
        // the observer is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String response) {
        presenter.getView().deleteSuccess();
    }
}
