/*
 * Model for the feedback screen; it holds no state and adds no methods.
 */
package com.tornefen.client.ui.activity.feedback;

import javax.inject.Inject;

public class FeedbackModel implements FeedbackContract.Model{

    @Inject
    public FeedbackModel(){

    }
}
