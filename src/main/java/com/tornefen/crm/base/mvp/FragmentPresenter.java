/*
 * Presenter base for fragment screens, with the same structure as the activity version but keyed
 * to FragmentEvent. Lifecycle calls are forwarded to the weakly held view, so a view must be
 * attached. composeIoWithFragmentLifecycle and composeIoWithFragmentEvent move work to the io
 * scheduler, retry, drop items once the view is gone, and end the stream through a view-supplied
 * transformer. observeOnMainThread then delivers on the main thread. FragmentRequestObserver shows
 * loading on start, hides it at the end, and turns each error type into a toast.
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
     * @return {@link Observable<FragmentEvent>}
     */
    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // Delegates to the view's own LifecycleProvider; needs attachView, since getView reads the
        // stored reference.
        return getView().lifecycle();
    }

    /**
     * @return {@link LifecycleTransformer}
     */
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilFragmentEvent(@NonNull FragmentEvent event) {
        return getView().bindUntilEvent(event);
    }

    /**
     * @return {@link LifecycleTransformer}
     */
    @Override
    @NonNull
    public LifecycleTransformer bindUntilEvent(@NonNull FragmentEvent event) {
        // Raw-typed LifecycleProvider override that just calls the generic bindUntilFragmentEvent.
        return bindUntilFragmentEvent(event);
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
     * subscribeOn moves subscription and upstream work to io. retryWhen asks RetryWithDelayFunc1
     * whether to resubscribe after a failure. The attachment filter drops late items. The
     * lifecycle transformer is applied last so it covers the retried chain.
     */
    public <T> ObservableTransformer<T, T> composeIoWithFragmentLifecycle() {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelayFunc1.create())
                        .filter(o -> isViewAttached())
                        .compose(bindToLifecycle());
    }

    /**
     * Same chain, but it ends through the view's transformer for the given event. For example,
     * passing FragmentEvent.DESTROY_VIEW asks the view for a transformer bound to that event
     * instead of the one bindToLifecycle picks.
     */
    public <T> ObservableTransformer<T, T> composeIoWithFragmentEvent(FragmentEvent event) {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelayFunc1.create())
                        .filter(o -> isViewAttached())
                        .compose(bindUntilFragmentEvent(event));
    }

    /**
     * The attachment check runs before observeOn, so items for a missing view are discarded on the
     * emitting thread rather than posted to the main thread.
     */
    public <T> ObservableTransformer<T, T> observeOnMainThread() {
        return observable ->
                observable.filter(o -> isViewAttached())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Non-static inner class using the enclosing presenter's view accessors; create it from a
     * presenter and implement onNext.
     */
    public abstract class FragmentRequestObserver<T> extends DefaultObserver<T> {
        @Override
        public void onStart() {
            // onStart is invoked from DefaultObserver's onSubscribe, so loading appears before the
            // first item.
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
            // Logged unconditionally; toasts and hideLoading happen only while a view is attached.
            e.printStackTrace();
            if (isViewAttached()) {
                getView().hideLoading();
                // Checks run top to bottom and stop at the first match. For example, a
                // ConnectException passes the earlier checks and shows core_error_not_connect.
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
         * Empty by default, so an ApiException hides loading without any message; subclasses
         * override it to react.
         */
        public void handleApiException(ApiException e) {

        }

        /**
         * These handlers are public and overridable. The defaults toast a string resource, except
         * handleResultException, which shows the exception's message text.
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
