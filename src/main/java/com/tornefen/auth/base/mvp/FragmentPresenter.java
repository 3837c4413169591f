/*
 * Base presenter for fragment screens that takes its RxLifecycle events from the attached view, so
 * every lifecycle method needs a view to be attached. bindIoWithRetry subscribes upstream on the
 * IO scheduler, retries, drops items once the view is gone and ends with the fragment lifecycle.
 * bindIoWithRetryToEvent does the same but ends at a chosen FragmentEvent. observeMainThread then
 * moves delivery to the main thread. FragmentResponseObserver shows loading on subscribe, hides it
 * on completion or error, and sends each error type to an overridable handler.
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
 * FragmentMvpView 对应的Presenter,和fragment中相应的生命周期相关联
 *
 * @param <V> View
 */

public class FragmentPresenter<V extends FragmentMvpView, M extends BaseModel> extends BasePresenter<V, M> implements LifecycleProvider<FragmentEvent> {

    /**
     * Delegates to the final bindFragmentEvent; only this entry point can be overridden.
     */
    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return bindFragmentEvent(event);
    }

    /**
     * Throws NullPointerException when no view is attached, since getView dereferences viewRef
     * directly.
     */
    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return getView().lifecycle();
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindFragmentEvent(@NonNull final FragmentEvent event) {
        return getView().bindUntilEvent(event);
    }

    /**
     * Returns the raw LifecycleTransformer type, so callers composing it get an unchecked
     * conversion instead of a typed transformer.
     */
    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        return getView().bindToLifecycle();
    }

    /**
     * 全局变换器,在io线程请求,失败重试,视图解绑后丢弃数据,并随view的生命周期自动取消订阅
     * 若要指定其他位置放弃订阅,请使用{@link #bindIoWithRetryToEvent(FragmentEvent)}
     */
    public <T> ObservableTransformer<T, T> bindIoWithRetry() {
        // compose fetches the view's transformer when this transformer is applied, so it must be
        // applied while a view is attached. The request runs on an IO thread and is resubscribed
        // as RetryWithDelayFunc1 decides. The filter then drops items that arrive after detach.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(x -> isViewAttached())
                .compose(this.bindToLifecycle());
    }

    /**
     * 全局变换器,在io线程请求,失败重试,视图解绑后丢弃数据,并在指定的fragment事件时取消订阅
     */
    public <T> ObservableTransformer<T, T> bindIoWithRetryToEvent(FragmentEvent fragmentEvent) {
        // Same chain as bindIoWithRetry, but the stream ends when the view emits fragmentEvent,
        // for example a chosen FragmentEvent instead of the matching teardown event.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(x -> isViewAttached())
                .compose(this.bindFragmentEvent(fragmentEvent));
    }

    public <T> ObservableTransformer<T, T> observeMainThread() {
        // The attached check runs before observeOn, on the upstream thread, so items that find no
        // view never reach the main-thread queue.
        return upstream ->
                upstream.filter(x -> isViewAttached())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 服务器响应监听
     */
    public abstract class FragmentResponseObserver<T> extends DefaultObserver<T> {

        /**
         * DefaultObserver calls onStart from onSubscribe, so loading shows on the subscribing
         * thread before the first item.
         */
        @Override
        public void onStart() {
            super.onStart();
            if (isViewAttached()) {
                getView().showLoading();
            }
        }

        /**
         * onNext is left abstract for subclasses; only completion and error hide the loading
         * indicator.
         */
        @Override
        public void onComplete() {
            if (isViewAttached()) {
                getView().hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Printing happens even without a view; everything after it is skipped once the view
            // is detached or collected.
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                // Checks run top to bottom and stop at the first match, so the branch order
                // decides which handler gets an exception that matches several types.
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
         * Does nothing by default, so ApiException is silent unless overridden.
         */
        public void onApiError(ApiException e) {
        }

        /**
         * These handlers use getView() unchecked; onError reaches them only inside its attached
         * check.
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
            // Toasts the server-side message carried by the exception rather than a string
            // resource.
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
