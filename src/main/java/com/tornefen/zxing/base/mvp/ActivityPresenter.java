/*
 * Presenter base for activity views that borrows the view's RxLifecycle bindings and offers stream
 * transformers and an observer for network calls. Every lifecycle method delegates to the attached
 * view, so attachView must have been called first. applyRetryAndLifecycle moves work to the io
 * scheduler, retries, drops items once the view is gone and ends on the view's lifecycle.
 * observeOnMainThread delivers on the main thread. ActivityObserver toggles loading and turns
 * errors into toasts.
 */
package com.tornefen.zxing.base.mvp;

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

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ActivityPresenter<V extends ActivityMvpView, M extends MvpModel>
        extends BasePresenter<V, M>
        implements LifecycleProvider {

    @NonNull
    @Override
    public LifecycleTransformer bindUntilEvent(@NonNull Object event) {
        // The raw LifecycleProvider interface passes Object, so any argument that is not an
        // ActivityEvent fails here with a ClassCastException.
        return bindActivityUntilEvent((ActivityEvent) event);
    }

    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        return getView().lifecycle();
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindActivityUntilEvent(@NonNull ActivityEvent event) {
        return getView().bindUntilEvent(event);
    }

    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        return getView().bindToLifecycle();
    }

    /**
     * bindToLifecycle() is evaluated when the transformer is applied with compose, so the view
     * must be attached at that moment or the call throws a NullPointerException.
     */
    public <T> ObservableTransformer<T, T> applyRetryAndLifecycle() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindToLifecycle());
    }

    /**
     * Items are checked for an attached view before observeOn, so the check runs on the upstream
     * thread and not on the main thread.
     */
    public <T> ObservableTransformer<T, T> observeOnMainThread() {
        return observable -> observable
                .filter(o -> isViewAttached())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An inner class, so it is created from a presenter instance and reads that presenter's view;
     * subclasses still supply onNext.
     */
    public abstract class ActivityObserver<T> extends DefaultObserver<T> {
        @Override
        public void onStart() {
            super.onStart();
            if (isViewAttached())
                getView().showLoading();
        }

        @Override
        public void onComplete() {
            if (isViewAttached())
                getView().hideLoading();
        }

        /**
         * The error is always printed. Only when a view is attached does the loading indicator get
         * hidden and the first matching type below pick the handler; for example, a
         * SocketTimeoutException reaches handleSocketTimeout and toasts
         * core_error_socket_time_out. A type that extends another listed type must stay above it
         * to be caught by its own branch.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                if (e instanceof ToastException)
                    getView().toast(e.getMessage());
                else if (e instanceof ResultException)
                    handleResultException((ResultException) e);
                else if (e instanceof HttpException)
                    handleHttpException((HttpException) e);
                else if (e instanceof SocketTimeoutException)
                    handleSocketTimeout((SocketTimeoutException) e);
                else if (e instanceof ApiException)
                    handleApiException((ApiException) e);
                else if (e instanceof java.net.ConnectException)
                    handleConnectException((java.net.ConnectException) e);
                else if (e instanceof UnknownHostException) {
                    handleUnknownHost((UnknownHostException) e);
                } else {
                    handleThrowable(e);
                }
            }
        }

        /**
         * Left empty, so an ApiException hides loading without any toast unless a subclass
         * overrides this.
         */
        public void handleApiException(ApiException e) {

        }

        public void handleUnknownHost(UnknownHostException e) {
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

        public void handleSocketTimeout(SocketTimeoutException e) {
            getView().toast(R.string.core_error_socket_time_out);
        }

        public void handleConnectException(java.net.ConnectException e) {
            getView().toast(R.string.core_error_not_connect);
        }
    }
}
