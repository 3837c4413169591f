/*
 * Observer for a feedback submission that passes each emitted message string on to the presenter's
 * view through addSuccessful.
 */
package com.tornefen.app.ui.activity.feedback;

import com.tornefen.app.base.mvp.ActivityPresenter;

class SubmitObserver extends ActivityPresenter<FeedbackContract.View, FeedbackModel>.ActivityRequestObserver<String>
{
    final FeedbackPresenter presenter;

    SubmitObserver(FeedbackPresenter feedbackPresenter) {
        // feedbackPresenter.super() makes the presenter the enclosing instance of the inner
        // ActivityRequestObserver superclass.
        feedbackPresenter.super();
        presenter=feedbackPresenter;
    }

    @Override
    public void onNext(String s) {
        notifySuccess(s);
    }



    public void notifySuccess(String s) {
        presenter.getView().addSuccessful(s);
    }
}
