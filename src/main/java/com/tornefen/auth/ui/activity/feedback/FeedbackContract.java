/*
 * Declares the feedback screen's roles. The view accepts a success result and the presenter takes
 * the text to submit. The model supplies stored users and sends a FeedbackQuery, returning the
 * server's CommonResponse around a String.
 */
package com.tornefen.auth.ui.activity.feedback;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.basic.query.FeedbackQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackContract {


    interface FeedbackPresenterContract {
        void submit(String text);
    }


    interface FeedbackViewContract extends ActivityMvpView {
        void addSuccessful(String result);
    }

    interface FeedbackModelContract extends BaseModel {
        Observable<List<User>> loadUsers();


        Observable<CommonResponse<String>> sendFeedback(FeedbackQuery feedbackQuery);

    }
}
