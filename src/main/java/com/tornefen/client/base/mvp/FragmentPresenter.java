/*
 * Fragment counterpart of the activity presenter: it binds RxJava streams to the fragment view's
 * lifecycle and maps request errors to loading and toast feedback. Lifecycle calls forward to the
 * view, so a view must be attached before they run, or before the transformers are applied.
 * FragmentRequestObserver shows loading on subscription, hides it on completion or error, and
 * dispatches each error type to an overridable handler.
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

public class FragmentPresenter<V extends FragmentView, M extends Model> extends BasePresenter<V, M> implements LifecycleProvider<FragmentEvent> {

    /**
     * Forwards to getView(), as do the two methods below. They throw NullPointerException when no
     * view is attached, and also when the weakly held view has been collected.
     */
    @Override
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        return getView().lifecycle();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return getView().bindUntilEvent(event);
    }

    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        return getView().bindToLifecycle();
    }


    // Runs upstream on the io scheduler, retries, drops items once the view is gone and follows the view's lifecycle.
    public <T> ObservableTransformer<T, T> ioTransformer() {
        // bindToLifecycle() is evaluated when the transformer is applied to a stream, so a view
        // must be attached at compose time.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindToLifecycle());
    }

    // Same as ioTransformer, but completes at the given fragment event.
    public <T> ObservableTransformer<T, T> ioTransformerUntil(FragmentEvent event) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindUntilEvent(event));
    }

    /**
     * The filter runs before observeOn here, so the attachment check happens on the emitting
     * thread; ActivityPresenter applies the two in the reverse order.
     */
    public <T> ObservableTransformer<T, T> mainThreadTransformer() {
        return observable -> observable
                .filter(o -> isViewAttached())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Non-static inner class bound to its enclosing presenter; subclasses supply onNext and may
     * override any handle method.
     */
    public abstract class FragmentRequestObserver<T> extends DefaultObserver<T> {
        @Override
        public void onStart() {
            // Called once on subscription; no loading indicator appears when no view is attached.
            super.onStart();
            if (FragmentPresenter.this.isViewAttached()) {
                FragmentPresenter.this.getView().showLoading();
            }
        }

        @Override
        public void onComplete() {
            if (FragmentPresenter.this.isViewAttached()) {
                FragmentPresenter.this.getView().hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Feedback is given only while attached, after the loading indicator is hidden. The
            // first matching instanceof test wins: a ConnectException passes the earlier tests and
            // reaches handleConnect, which toasts R.string.core_error_not_connect.
            e.printStackTrace();
            if (FragmentPresenter.this.isViewAttached()) {
                FragmentPresenter.this.getView().hideLoading();
                if (e instanceof ToastException) {
                    FragmentPresenter.this.getView().toast(e.getMessage());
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
         * Safe to call getView() here without a check, because onError calls these handlers only
         * after isViewAttached returned true.
         */
        public void handleUnknownHost(UnknownHostException e) {
            getView().toast(R.string.core_error_check_http);
        }

        public void handleUnknownError(Throwable e) {
            getView().toast(R.string.core_error_not_know);
        }

        /**
         * Uses the exception's own message instead of a fixed resource string.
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
