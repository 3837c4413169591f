/*
 * Extends the base presenter for views backed by an activity. Lifecycle calls are forwarded to the
 * attached view, and two transformers move work to the io scheduler and results to the Android
 * main thread. ActivityRequestObserver ties each subscription to the view's loading indicator and
 * error toasts. Composing applyIoSchedulerWithLifecycle and then applyMainSchedulers gives a chain
 * that subscribes on io, stops with the activity lifecycle and emits on the main thread, ready for
 * an ActivityRequestObserver subclass. The only state is the view reference and model held by
 * BasePresenter.
 */
package com.tornefen.app.base.mvp;

import android.support.annotation.NonNull;

import com.tornefen.core.R;
import com.tornefen.core.component.RetryWithDelayFunc1;
import com.tornefen.http.ex.ApiException;
import com.tornefen.http.ex.ResultException;
import com.tornefen.http.ex.ToastException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ActivityPresenter<V extends ActivityMvpView, M extends Model> extends BasePresenter<V, M>
        implements LifecycleProvider<ActivityEvent> {

    /**
     * getView() dereferences the stored reference, so this method and the two binding methods
     * below throw NullPointerException if called before attachView or after detachView.
     */
    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return getView().lifecycle();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return getView().bindUntilEvent(event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return getView().bindToLifecycle();
    }




    /**
     * retryWhen comes before the filter, so a failed upstream is resubscribed on io under
     * RetryWithDelayFunc1's policy. Items that arrive after detach are dropped. bindToLifecycle()
     * is evaluated when the transformer is composed, so the view must be attached at that moment.
     */
    public <T> ObservableTransformer<T, T> applyIoSchedulerWithLifecycle() {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelayFunc1.create())
                        .filter(item -> isViewAttached())
                        .compose(bindToLifecycle());
    }

    /**
     * The attachment check runs on the upstream thread, before the hop to the main thread.
     */
    public <T> ObservableTransformer<T, T> applyMainSchedulers() {
        return observable ->
                observable.filter(item -> isViewAttached())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    public void onShareResult(SHARE_MEDIA platform){

    }
    /**
     * Subclasses supply onNext. Overrides of onStart, onComplete or onError need to call super to
     * keep the loading indicator in step.
     */
    public abstract class ActivityRequestObserver<T> extends DefaultObserver<T> {

        @Override
        public void onStart() {
            super.onStart();
            if (isViewAttached()) {
                getView().showLoading();
            }
        }

        @Override
        public void onComplete() {
            if (isViewAttached()) {
                getView().hideLoading();
            }
        }

        /**
         * With no view attached, only the stack trace is printed. Otherwise the branches are
         * tested in order and the first match wins, so an exception matching several of these
         * types takes the earliest branch.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                if (e instanceof ToastException) {
                    getView().toast(e.getMessage());
                } else if (e instanceof ResultException) {
                    handleResultException((ResultException) e);
                } else if (e instanceof HttpException) {
                    handleHttpException((HttpException) e);
                } else if (e instanceof SocketTimeoutException) {
                    handleSocketTimeoutException((SocketTimeoutException) e);
                } else if (e instanceof ApiException) {
                    handleApiException((ApiException) e);
                } else if (e instanceof ConnectException) {
                    handleConnectException((ConnectException) e);
                } else if (e instanceof UnknownHostException) {
                    handleUnknownHostException((UnknownHostException) e);
                } else {
                    handleUnknownException(e);
                }
            }
        }



        public void handleApiException(ApiException e) {

        }

        /**
         * These handlers call getView() without a check. They rely on onError having already
         * confirmed attachment, and each can be overridden to change the message.
         */
        public void handleUnknownHostException(UnknownHostException e) {
            getView().toast(R.string.core_error_check_http);
        }

        public void handleUnknownException(Throwable e) {
            getView().toast(R.string.core_error_not_know);

        }

        public void handleResultException(ResultException e) {
            getView().toast(e.getMessage());
        }

        public void handleHttpException(HttpException e) {
            getView().toast(R.string.core_error_http);
        }

        public void handleSocketTimeoutException(SocketTimeoutException e) {
            getView().toast(R.string.core_error_socket_time_out);
        }

        public void handleConnectException(ConnectException e) {
            getView().toast(R.string.core_error_not_connect);
        }


    }
}
