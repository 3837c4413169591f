/*
 * The lifecycle methods all forward to the attached view, so a view must be attached when they are
 * called. applySchedulers and BaseObserver supply the usual request path: subscribe on the IO
 * scheduler and observe on the main thread, then BaseObserver hides the loading view and reports
 * errors as toasts.
 */
package com.tornefen.im.base.mvp;

import android.support.annotation.NonNull;

import com.tornefen.core.R;
import com.tornefen.http.ex.ResultException;
import com.tornefen.http.ex.ToastException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Presenter of a fragment: takes its RxLifecycle bindings from the attached FragmentView, so
 * streams built here end with the fragment's lifecycle.
 */
public class FragmentPresenter<V extends FragmentView, M extends Model> extends BasePresenter<V, M> implements LifecycleProvider<FragmentEvent> {

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return getView().lifecycle();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return getView().bindUntilEvent(event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return getView().bindToLifecycle();
    }

    /**
     * bindLifecycle and getLoadingTransformer are plain aliases of bindToLifecycle, just as
     * getTransformer is of applySchedulers.
     */
    public final <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    public final <T> LifecycleTransformer<T> getLoadingTransformer() {
        return bindToLifecycle();
    }

    /**
     * Subscribes on the IO thread and delivers on the main thread.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn puts the upstream work, such as the network call, on the IO scheduler.
        // observeOn moves everything after it to the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> ObservableTransformer<T, T> getTransformer() {
        return applySchedulers();
    }

    /**
     * Hides the loading view when done and turns each error type into a toast.
     */
    public abstract class BaseObserver<T> extends DefaultObserver<T> {

        /**
         * Completion hides the loading view, and nothing happens once the view has detached.
         * onNext is left to subclasses, and as an inner class the observer must be created from a
         * presenter instance.
         */
        @Override
        public void onComplete() {
            if (isViewAttached()) {
                getView().hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            // The stack trace prints even when no view is attached to show a message.
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                // ToastException and ResultException carry a message meant for the user, so it is
                // shown as is. The other cases map to string resources in this order: an HTTP
                // error status, a timeout, a failed connect, an unknown host, and then anything
                // else.
                if (e instanceof ToastException || e instanceof ResultException) {
                    getView().toast(e.getMessage());
                } else if (e instanceof HttpException) {
                    getView().toast(R.string.core_error_http);
                } else if (e instanceof SocketTimeoutException) {
                    getView().toast(R.string.core_error_socket_time_out);
                } else if (e instanceof ConnectException) {
                    getView().toast(R.string.core_error_not_connect);
                } else if (e instanceof UnknownHostException) {
                    getView().toast(R.string.core_error_check_http);
                } else {
                    getView().toast(R.string.core_error_not_know);
                }
            }
        }
    }
}
