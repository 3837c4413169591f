/*
 * Base presenter for activity screens that ties RxJava streams to the attached view's lifecycle
 * and turns request errors into loading and toast feedback. The three LifecycleProvider methods
 * forward to the view, so they, and the transformers that use them, need a view attached through
 * attachView. The transformers shape a request stream; the inner ActivityRequestObserver shows
 * loading on start, hides it on completion or error, and picks a toast by error type.
 */
package com.tornefen.client.base.mvp;

import android.support.annotation.NonNull;

import com.tornefen.core.R;
import com.tornefen.core.component.RetryWithDelayFunc1;
import com.tornefen.http.ex.ApiException;
import com.tornefen.http.ex.ResultException;
import com.tornefen.http.ex.ToastException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ActivityPresenter<V extends ActivityView, M extends Model> extends BasePresenter<V, M> implements LifecycleProvider<ActivityEvent> {

    /**
     * Forwards to getView(), as do the two methods below. They throw NullPointerException if no
     * view was attached or after detachView, and also when the weakly held view has been
     * collected.
     */
    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        return getView().lifecycle();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return getView().bindUntilEvent(event);
    }

    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        return getView().bindToLifecycle();
    }


    // Runs upstream on the io scheduler, retries, drops items once the view is gone and follows the view's lifecycle.
    public <T> ObservableTransformer<T, T> ioTransformer() {
        // bindToLifecycle() is evaluated when the transformer is applied to a stream, not per
        // item, so a view must be attached at compose time.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindToLifecycle());
    }

    /**
     * The filter drops items after detach. The observeOn is placed before the filter, so the check
     * and downstream observers run on the main thread.
     */
    public <T> ObservableTransformer<T, T> mainThreadTransformer() {
        return observable -> observable
                .observeOn(AndroidSchedulers.mainThread())
                .filter(o -> isViewAttached());
    }


    /**
     * Non-static inner class, so every observer reads the enclosing presenter's current view.
     * Subclasses still supply onNext and may override any handle method.
     */
    public abstract class ActivityRequestObserver<T> extends DefaultObserver<T> {
        @Override
        public void onStart() {
            super.onStart();
            if (ActivityPresenter.this.isViewAttached()) {
                ActivityPresenter.this.getView().showLoading();
            }
        }

        @Override
        public void onComplete() {
            if (ActivityPresenter.this.isViewAttached()) {
                ActivityPresenter.this.getView().hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            // The stack trace is printed even when the view is gone, but user feedback is given
            // only while attached. The tests run in order and the first match wins: an
            // UnknownHostException matches none of the earlier tests and ends in
            // handleUnknownHost, which toasts R.string.core_error_check_http.
            e.printStackTrace();
            if (ActivityPresenter.this.isViewAttached()) {
                ActivityPresenter.this.getView().hideLoading();
                if (e instanceof ToastException) {
                    ActivityPresenter.this.getView().toast(e.getMessage());
                } else if (e instanceof ResultException) {
                    handleResult((ResultException) e);
                } else if (e instanceof HttpException) {
                    handleHttp((HttpException) e);
                } else if (e instanceof SocketTimeoutException) {
                    handleSocketTimeout((SocketTimeoutException) e);
                } else if (e instanceof ApiException) {
                    handleApiException((ApiException) e);
                } else if (e instanceof ConnectException) {
                    handleConnect((ConnectException) e);
                } else if (e instanceof UnknownHostException) {
                    handleUnknownHost((UnknownHostException) e);
                } else {
                    handleUnknownError(e);
                }
            }
        }

        public void handleApiException(ApiException e) {

        }

        /**
         * The handle methods call getView() without a check; onError calls them only after
         * confirming that a view is attached.
         */
        public void handleUnknownHost(UnknownHostException e) {
            getView().toast(R.string.core_error_check_http);
        }

        public void handleUnknownError(Throwable e) {
            getView().toast(R.string.core_error_not_know);
        }

        /**
         * Shows the exception's own message rather than a fixed resource string.
         */
        public void handleResult(ResultException e) {
            getView().toast(e.getMessage());
        }

        public void handleHttp(HttpException e) {
            getView().toast(R.string.core_error_http);
        }

        public void handleSocketTimeout(SocketTimeoutException e) {
            getView().toast(R.string.core_error_socket_time_out);
        }

        public void handleConnect(ConnectException e) {
            getView().toast(R.string.core_error_not_connect);
        }
    }
}
