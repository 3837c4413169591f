/*
 * Defines the roles of the feedback screen. The model loads stored users and sends a feedback
 * query, the view is told of a successful submission with a message string, and the presenter
 * takes the raw content to submit.
 */
package com.tornefen.app.ui.activity.feedback;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.query.FeedbackQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackContract {

    interface Model extends com.tornefen.app.base.mvp.Model {
        Observable<List<User>>  loadUsers();
        Observable<CommonResponse<String>> submitFeedback(FeedbackQuery feedbackQuery);
    }

    interface View extends ActivityMvpView {
        void addSuccessful(String string);
    }

    interface Presenter {
        void submit(String content);
    }
}
