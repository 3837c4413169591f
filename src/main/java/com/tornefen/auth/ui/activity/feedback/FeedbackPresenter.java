/*
 * Validates feedback text and, if it passes, sends it with the first stored user's mobile number
 * as contact info, then hands the server's result to the view. The chain loads users from the
 * model, fills a single FeedbackQuery and sends it. It then unwraps the response data and delivers
 * it to the view on the main thread.
 */
package com.tornefen.auth.ui.activity.feedback;

import android.text.TextUtils;

import com.tornefen.auth.R;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.basic.query.FeedbackQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.di.ForApplication;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends ActivityPresenter<FeedbackContract.FeedbackViewContract, FeedbackModel> implements FeedbackContract.FeedbackPresenterContract {

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;


    @Inject
    public FeedbackPresenter() {
    }

    @Override
    public void submit(String text) {
        FeedbackQuery feedbackQuery = new FeedbackQuery();
        // The checks run in order and stop at the first failure, each with its own message: empty
        // text, then fewer than 16 characters (15 fails, 16 passes), then more than the limit.
        if (TextUtils.isEmpty(text)) {
            CUtils.showMsg(R.string.auth_suggestion_not_empty);
            return;
        } else if (text.length() < 16) {
            CUtils.showMsg(R.string.auth_suggestion_not_fill);
            return;
        } else {
            String suggestionMaxLength = application.getString(R.string.auth_question_length);
            // Uses the same resource and the same parsing as the activity's word counter, so both
            // apply one limit.
            int maxLength = Integer.parseInt(suggestionMaxLength.substring(1));
            if (text.length() > maxLength) {
                CUtils.showMsg(R.string.auth_suggestion_more_error);
                return;
            }
        }
        feedbackQuery.setContent(text);
        model.loadUsers()
                .flatMap(new Function<List<User>, ObservableSource<FeedbackQuery>>() {
                    @Override
                    public ObservableSource<FeedbackQuery> apply(List<User> users) throws Exception {
                        return attachContactInfo(users);
                    }

                    public Observable<FeedbackQuery> attachContactInfo(List<User> users) {

                        // With no stored users the query goes out without contact info. With
                        // several, only the first user's mobile is used.
                        if (!users.isEmpty()) {
                            String phone = users.get(0).getMobile();
                            feedbackQuery.setContactInfo(phone);
                        }
                        return Observable.just(feedbackQuery);
                    }
                })
                .flatMap(query -> model.sendFeedback(query))
                .compose(bindIoWithRetry())
                .map(CommonResponse::getData)
                .compose(observeMainThread())
                .subscribe(new ActivityResponseObserver<Object>() {

                    @Override
                    public void onNext(Object object) {
                        // The unwrapped response data is cast to String here before it reaches the
                        // view.
                        notifySuccess((String) object);
                    }

                    public void notifySuccess(String result) {
                        getView().addSuccessful(result);
                    }
                });
    }

}
