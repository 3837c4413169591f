/*
 * Declares the MVP contract for the feedback screen; only the presenter adds a method,
 * submitFeedback, which takes the entered text.
 */
package com.tornefen.client.ui.activity.feedback;

import com.tornefen.client.base.mvp.ActivityView;

public interface FeedbackContract {

    interface View2 extends ActivityView{

    }

    interface Model extends com.tornefen.client.base.mvp.Model{

    }

    interface Presenter{
        void submitFeedback(String text);
    }
}
