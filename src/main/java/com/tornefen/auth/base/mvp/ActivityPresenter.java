/*
 * Base presenter for activity screens that takes its RxLifecycle events from the attached view
 * instead of tracking its own, so each lifecycle method reads getView() and needs a view to be
 * attached. bindIoWithRetry subscribes upstream on the IO scheduler, retries, drops items once the
 * view is gone and ends with the activity lifecycle. observeMainThread then moves delivery to the
 * Android main thread. ActivityResponseObserver is the matching subscriber: it shows loading on
 * subscribe, hides it on completion or error, and sends each error type to an overridable handler
 * that usually toasts a message.
 */
package com.tornefen.auth.base.mvp;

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

/**
 *
 * @param <V> View
 * @param <M> Model
 */
public class ActivityPresenter<V extends ActivityMvpView, M extends BaseModel>
        extends BasePresenter<V, M> implements LifecycleProvider<ActivityEvent> {

    /**
     * Delegates to bindActivityEvent; this entry point stays overridable while the other lifecycle
     * methods are final.
     */
    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return bindActivityEvent(event);
    }

    /**
     * Like every method here that calls getView(), this throws NullPointerException when no view
     * is attached, because viewRef is then null.
     */
    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return getView().lifecycle();
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindActivityEvent(@NonNull final ActivityEvent event) {
        return getView().bindUntilEvent(event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return getView().bindToLifecycle();
    }

    /**
     * 全局变换器,在io线程请求,失败重试,视图解绑后丢弃数据,并随view的生命周期自动取消订阅
     */
    public <T> ObservableTransformer<T, T> bindIoWithRetry() {
        // The lifecycle transformer is fetched when this transformer is applied, so compose must
        // run while a view is attached. subscribeOn puts the subscription, and so the request, on
        // an IO thread. retryWhen resubscribes as RetryWithDelayFunc1 decides. The filter drops
        // items that arrive after the view was detached or collected.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(x -> isViewAttached())
                .compose(this.bindToLifecycle());
    }

    public <T> ObservableTransformer<T, T> observeMainThread() {
        // The attached check runs on the upstream thread before the hop to the main thread, so an
        // item that finds no view is dropped before it is queued.
        return upstream ->
                upstream.filter(x -> isViewAttached())
                        .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 服务器响应监听
     */
    public abstract class ActivityResponseObserver<T> extends DefaultObserver<T> {

        /**
         * DefaultObserver calls onStart from onSubscribe, so the loading indicator appears on the
         * subscribing thread before any item arrives.
         */
        @Override
        public void onStart() {
            super.onStart();
            if (isViewAttached()) {
                getView().showLoading();
            }
        }

        /**
         * Loading is hidden on both completion and error; onNext is left to subclasses.
         */
        @Override
        public void onComplete() {
            if (isViewAttached()) {
                getView().hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            // The stack trace is printed even when no view is attached; only the UI feedback is
            // skipped.
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                // Branches are tested in order and the first match wins, so an exception that
                // matches several types goes to the earliest branch. ToastException shows its own
                // message and has no handler hook.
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
                    onUnexpectedError(e);
                }
            }
        }

        
        /**
         * Empty by default, so an ApiException gives no toast unless a subclass overrides this.
         */
        public void onApiError(ApiException e) {
        }

        /**
         * These handlers call getView() without a check; onError calls them only after confirming
         * that a view is attached.
         */
        public void onUnknownHostError(UnknownHostException e) {
            getView().toast(R.string.core_error_check_http);
        }

        public void onUnexpectedError(Throwable e) {
            getView().toast(R.string.core_error_not_know);
        }

        /**
         * 返回错误
         */
        public void onResultError(ResultException e) {
            // Shows the exception's own message, while the other handlers use fixed string
            // resources.
            getView().toast(e.getMessage());
        }

        /**
         * 接口错误
         */
        public void onHttpError(HttpException e) {
            getView().toast(R.string.core_error_http);
        }

        /**
         * 接口超时
         */
        public void onSocketTimeoutError(SocketTimeoutException e) {
            getView().toast(R.string.core_error_socket_time_out);
        }

        public void onConnectError(ConnectException e) {
            getView().toast(R.string.core_error_not_connect);
        }
    }

}
