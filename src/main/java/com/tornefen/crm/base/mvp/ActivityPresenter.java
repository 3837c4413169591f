/*
 * Presenter base for activity screens that turns the attached view's RxLifecycle hooks into stream
 * helpers and a request observer that drives loading and error UI. The lifecycle methods forward
 * to the weakly held view, so they need an attached view. composeIoWithActivityLifecycle runs work
 * on the io scheduler, retries, and ends the stream with the view's lifecycle. observeOnMainThread
 * moves delivery to the main thread. ActivityRequestObserver shows loading on start, hides it on
 * completion or error, and maps the error type to a toast.
 */
package com.tornefen.crm.base.mvp;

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
     * @return {@link Observable<ActivityEvent>}
     */
    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // Forwards to the view, which as an ActivityView is itself a LifecycleProvider; getView
        // dereferences the view reference, so this needs attachView to have run.
        return getView().lifecycle();
    }

    /**
     * @return {@link LifecycleTransformer}
     */
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilActivityEvent(@NonNull ActivityEvent event) {
        return getView().bindUntilEvent(event);
    }

    /**
     * @return {@link LifecycleTransformer}
     */
    @Override
    @NonNull
    public LifecycleTransformer bindUntilEvent(@NonNull ActivityEvent event) {
        // Raw-typed override required by LifecycleProvider; it reuses the generic
        // bindUntilActivityEvent.
        return bindUntilActivityEvent(event);
    }

    /**
     * @return {@link LifecycleTransformer}
     */
    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        return getView().bindToLifecycle();
    }

    /**
     * Order matters: subscribeOn puts the subscription, and so the upstream request, on the io
     * scheduler. retryWhen lets RetryWithDelayFunc1 decide whether to resubscribe after an error.
     * The filter drops items arriving after the view is detached or collected. The lifecycle
     * transformer comes last so it governs the whole retried chain.
     */
    public <T> ObservableTransformer<T, T> composeIoWithActivityLifecycle() {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelayFunc1.create())
                        .filter(o -> isViewAttached())
                        .compose(bindToLifecycle());
    }

    /**
     * Checks attachment before switching threads, so items for a gone view are dropped on the
     * emitting thread and never reach the main thread.
     */
    public <T> ObservableTransformer<T, T> observeOnMainThread() {
        return observable ->
                observable.filter(o -> isViewAttached())
                        .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Inner, non-static class, so it reaches the enclosing presenter's isViewAttached and getView
     * and must be created from a presenter instance; subclasses supply onNext.
     */
    public abstract class ActivityRequestObserver<T> extends DefaultObserver<T> {
        @Override
        public void onStart() {
            // DefaultObserver calls onStart from onSubscribe, so loading shows before any item
            // arrives.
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

        @Override
        public void onError(Throwable e) {
            // The trace is printed even with no view attached; the UI handling below runs only
            // while a view is there.
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                // The first matching branch wins, so this order decides the handler for an
                // exception that matches several checks. For example, a SocketTimeoutException
                // reaches handleSocketTimeoutException and shows core_error_socket_time_out after
                // loading is hidden.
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
                    handleThrowable(e);
                }
            }
        }

        /**
         * Override point; the base body is empty, so an ApiException only hides loading and shows
         * no toast.
         */
        public void handleApiException(ApiException e) {

        }

        /**
         * Each handler is public and can be overridden in a subclass of the observer. The defaults
         * toast a string resource, except handleResultException, which shows the exception's own
         * message.
         */
        public void handleUnknownHostException(UnknownHostException e) {
            getView().toast(R.string.core_error_check_http);
        }

        public void handleThrowable(Throwable e) {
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
