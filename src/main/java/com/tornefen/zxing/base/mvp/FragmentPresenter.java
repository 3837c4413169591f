/*
 * Presenter base for fragment views that borrows the view's RxLifecycle bindings for its streams
 * and offers transformers and an observer for network calls. Each lifecycle method delegates to
 * the attached view, so attachView must come first. The transformers move work to the io scheduler
 * with retries and drop items once the view is gone. They end either on the view's lifecycle or at
 * a chosen FragmentEvent. FragmentObserver toggles loading and maps errors to toasts.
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

public class FragmentPresenter<V extends FragmentMvpView, M extends MvpModel>
        extends BasePresenter<V, M>
        implements LifecycleProvider {


    //****************************RxLifecycle****************************************************
    @NonNull
    @Override
    public LifecycleTransformer bindUntilEvent(@NonNull Object event) {
        // The raw LifecycleProvider interface passes Object, so any argument that is not a
        // FragmentEvent fails here with a ClassCastException.
        return bindFragmentUntilEvent((FragmentEvent) event);
    }

    @Override
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        return  getView().lifecycle();
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindFragmentUntilEvent(@NonNull FragmentEvent event) {
        return getView().bindUntilEvent(event);
    }

    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        return getView().bindToLifecycle();
    }

    /**
     * bindToLifecycle() is evaluated when compose applies this transformer, so the view must be
     * attached then or the call throws a NullPointerException.
     */
    public <T> ObservableTransformer<T, T> applyRetryAndLifecycle() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindToLifecycle());
    }
    /**
     * Works like applyRetryAndLifecycle, but the stream ends at the given event instead of the one
     * bindToLifecycle picks; for example, passing FragmentEvent.DESTROY_VIEW stops it when the
     * fragment's view is destroyed. The view must also be attached when compose applies this
     * transformer.
     */
    public <T> ObservableTransformer<T, T> applyRetryAndLifecycleEvent(FragmentEvent fragmentEvent) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindFragmentUntilEvent(fragmentEvent));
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
    public abstract class FragmentObserver<T> extends DefaultObserver<T> {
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
         * ConnectException reaches handleConnectException and toasts core_error_not_connect. A
         * type that extends another listed type must stay above it to be caught by its own branch.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                if (e instanceof ToastException)
                    getView().toast(e.getMessage());
                else  if (e instanceof ResultException)
                    handleResultException((ResultException) e);
                else if (e instanceof HttpException)
                    handleHttpException((HttpException) e);
                else  if (e instanceof java.net.SocketTimeoutException)
                    handleSocketTimeout((SocketTimeoutException) e);
                else  if (e instanceof ApiException)
                    handleApiException((ApiException) e);
                else  if (e instanceof java.net.ConnectException)
                    handleConnectException((ConnectException) e);
                else  if (e instanceof UnknownHostException)
                     {
                        handleUnknownHost((UnknownHostException) e);
                }
                 else {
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

        public void handleConnectException(ConnectException e) {
            getView().toast(R.string.core_error_not_connect);
        }
    }
}
