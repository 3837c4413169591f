/*
 * Presenter base for fragment screens that hands RxLifecycle calls to the attached view, so
 * streams end with the fragment. composeIoWithLifecycle or composeIoWithEvent run work on the io
 * scheduler with retries and attachment filtering, then bind to the fragment lifecycle;
 * composeMainThread moves delivery to the main thread. FragmentErrorObserver shows and hides
 * loading and turns each error type into a toast.
 */
package com.tornefen.shop.base.mvp;

import android.support.annotation.NonNull;

import com.tornefen.core.R;
import com.tornefen.core.component.RetryWithDelayFunc1;
import com.tornefen.http.ex.ApiException;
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

public class FragmentBasePresenter<V extends FragmentMvpView, M extends MvpModel>
        extends BasePresenter<V, M>
        implements LifecycleProvider<FragmentEvent> {

    @Override
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // Requires an attached view; getView() does not check for null.
        return getView().lifecycle();
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Forwards to the final bindUntilFragmentEvent, which asks the view.
        return bindUntilFragmentEvent(event);
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilFragmentEvent(@NonNull FragmentEvent event) {
        return getView().bindUntilEvent(event);
    }

    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        // Raw LifecycleTransformer, as declared by the view's own method.
        return getView().bindToLifecycle();
    }

    /**
     * The lifecycle binding is taken from the view when compose applies this, not per item.
     * Without a later observeOn, results arrive on an io thread.
     */
    public <T> ObservableTransformer<T, T> composeIoWithLifecycle() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindToLifecycle());
    }

    /**
     * Same chain as composeIoWithLifecycle, but the stream ends at the given event, for example
     * FragmentEvent.DESTROY_VIEW, instead of the end event that bindToLifecycle picks.
     */
    public <T> ObservableTransformer<T, T> composeIoWithEvent(FragmentEvent event) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindUntilFragmentEvent(event));
    }

    public <T> ObservableTransformer<T, T> composeMainThread() {
        // The filter runs before the thread switch, so attachment is tested on the upstream
        // thread.
        return observable -> observable
                .filter(o -> isViewAttached())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Inner class tied to the enclosing presenter; subclasses provide onNext. Each handler below
     * is reached only when onError found the view attached.
     */
    public abstract class FragmentErrorObserver<T> extends DefaultObserver<T> {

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

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                // Tests run in order and the first match wins; a ConnectException, for example,
                // shows core_error_not_connect.
                if (e instanceof ToastException) {
                    getView().toast(e.getMessage());
                } else if (e instanceof ResultException) {
                    onResultError((ResultException) e);
                } else if (e instanceof HttpException) {
                    onHttpError((HttpException) e);
                } else if (e instanceof SocketTimeoutException) {
                    onSocketTimeoutError((SocketTimeoutException) e);
                } else if (e instanceof ApiException) {
                    onApiError((ApiException) e);
                } else if (e instanceof ConnectException) {
                    onConnectError((ConnectException) e);
                } else if (e instanceof UnknownHostException) {
                    onUnknownHostError((UnknownHostException) e);
                } else {
                    onUnknownError(e);
                }
            }
        }

        /**
         * No-op by default: loading is hidden but nothing is shown for an ApiException.
         */
        public void onApiError(ApiException e) {

        }

        public void onUnknownHostError(UnknownHostException e) {
            getView().toast(R.string.core_error_check_http);
        }

        public void onUnknownError(Throwable e) {
            getView().toast(R.string.core_error_not_know);
        }

        /**
         * Shows the exception's own message, like a ToastException, but subclasses can override
         * this.
         */
        public void onResultError(ResultException e) {
            getView().toast(e.getMessage());
        }

        public void onHttpError(HttpException e) {
            getView().toast(R.string.core_error_http);
        }

        public void onSocketTimeoutError(SocketTimeoutException e) {
            getView().toast(R.string.core_error_socket_time_out);
        }

        public void onConnectError(ConnectException e) {
            getView().toast(R.string.core_error_not_connect);
        }
    }
}
