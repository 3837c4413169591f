/*
 * Validates feedback text and sends it. The content must be non-empty, at least 16 characters long
 * and no longer than the limit parsed from the question-length resource, and each failure shows
 * its own message. Valid content goes into a FeedbackQuery, gets the first stored user's mobile
 * number as contact info, is submitted through the model, and the returned data string reaches the
 * view through SubmitObserver.
 */
package com.tornefen.app.ui.activity.feedback;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.query.FeedbackQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends ActivityPresenter<FeedbackContract.View, FeedbackModel> implements FeedbackContract.Presenter {

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public FeedbackPresenter() {
    }


    @Override
    public void submit(String content) {
        FeedbackQuery feedbackQuery=new FeedbackQuery();
        if (TextUtils.isEmpty(content)) {
           CUtils.showMsg(R.string.suggestion_not_empty);
        }else if(content.length()<16)
        {
            CUtils.showMsg(R.string.suggestion_not_fill);
        }else {
            String stringFormat = application.getString(R.string.question_length);

            // Same limit rule as the activity's counter, dropping the first character of the
            // resource text, but without its 300 fallback.
            String limitLength = stringFormat.substring(1);
            if(content.length()>Integer.parseInt(limitLength))
            {
                CUtils.showMsg(R.string.suggestion_more_error);
            }else {
                feedbackQuery.setContent(content);
                // The users are fetched at once. The chain then sends the enriched query, applies
                // the presenter's scheduler and lifecycle transformers, and unwraps the response
                // data before SubmitObserver receives it.
                model.loadUsers()
                        .flatMap(new Function<List<User>, ObservableSource<FeedbackQuery>>() {
                            @Override
                            public ObservableSource<FeedbackQuery> apply(List<User> users) throws Exception {
                                // the stored user's mobile number is sent as contact info
                                if(!users.isEmpty())
                                {
                                    String mobile=users.get(0).getMobile();
                                    feedbackQuery.setContactInfo(mobile);
                                }
                                return Observable.just(feedbackQuery);
                            }
                        })
                        .flatMap(c->model.submitFeedback(c))
                        .compose(applyIoSchedulerWithLifecycle())
                        .map(CommonResponse::getData)
                        .compose(applyMainSchedulers())
                        .subscribe(new SubmitObserver(this));
            }

        }
    }
}
