/*
 * Fragment counterpart of the activity presenter. It forwards RxLifecycle calls to the attached
 * fragment view, offers transformers for io work and main-thread delivery, and provides
 * FragmentRequestObserver to drive the loading indicator and show errors as toasts. A request
 * chain composes one of the io transformers, then applyMainSchedulers, and subscribes a
 * FragmentRequestObserver subclass. The view reference and model live in BasePresenter, so
 * attachView must come before any call that reaches getView().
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

public class FragmentPresenter<V extends FragmentMvpView, M extends Model> extends BasePresenter<V, M> implements LifecycleProvider<FragmentEvent> {

    /**
     * Forwarded straight to getView(), which throws NullPointerException before attachView or
     * after detachView; the same holds for the two methods below.
     */
    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return getView().lifecycle();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return getView().bindUntilEvent(event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return getView().bindToLifecycle();
    }


    /**
     * Subscribes on io and resubscribes a failed upstream under RetryWithDelayFunc1's policy. It
     * drops items once the view is gone and ends the stream at the event paired with the
     * fragment's current lifecycle stage. bindToLifecycle() is called while the chain is built, so
     * the view must be attached then.
     */
    public <T> ObservableTransformer<T, T> applyIoSchedulerWithLifecycle() {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelayFunc1.create())
                        .filter(item -> isViewAttached())
                        .compose(bindToLifecycle());
    }

    /**
     * Same chain, except the stream ends at the given event. With FragmentEvent.DESTROY_VIEW, for
     * example, it stops when the fragment's view is destroyed.
     */
    public <T> ObservableTransformer<T, T> applyIoSchedulerUntilEvent(FragmentEvent event) {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelayFunc1.create())
                        .filter(item -> isViewAttached())
                        .compose(bindUntilEvent(event));
    }
    /**
     * The filter runs on the upstream thread, before observeOn switches delivery to the main
     * thread.
     */
    public <T> ObservableTransformer<T, T> applyMainSchedulers() {
        return observable ->
                observable.filter(item -> isViewAttached())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subclasses implement onNext. Overrides of the lifecycle callbacks need to call super so the
     * loading indicator is shown and hidden.
     */
    public abstract class FragmentRequestObserver<T> extends DefaultObserver<T> {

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
         * If no view is attached, only the stack trace is printed. Otherwise the first matching
         * type in this order picks the handler, so an exception fitting several types takes the
         * earliest branch.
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



        /**
         * Hook for ApiException; the default body adds nothing after hideLoading.
         */
        public void handleApiException(ApiException e) {

        }

        /**
         * Handlers call getView() unguarded, relying on the attachment check in onError.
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
