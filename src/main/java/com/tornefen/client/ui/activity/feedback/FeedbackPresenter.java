/*
 * Presenter for the feedback screen; it receives its FeedbackModel through
 * FeedbackPresenter_MembersInjector, and submitFeedback performs no action on the text.
 */
package com.tornefen.client.ui.activity.feedback;

import com.tornefen.client.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class FeedbackPresenter extends ActivityPresenter<FeedbackContract.View2,FeedbackModel> implements FeedbackContract.Presenter{

    @Inject
    public FeedbackPresenter(){

    }

    @Override
    public void submitFeedback(String text) {

    }
}
