/*
 * Presenter base for activity screens that hands every RxLifecycle call to the attached view, so
 * streams built here end with the activity. composeIoWithLifecycle runs work on the io scheduler,
 * retries it, drops items once the view is gone and binds the stream to the lifecycle;
 * composeMainThread then moves delivery to the main thread. ActivityErrorObserver is the final
 * subscriber: it shows loading on start, hides it on completion or error, and maps each error type
 * to a toast.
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
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ActivityBasePresenter<V extends ActivityMvpView, M extends MvpModel>
        extends BasePresenter<V, M>
        implements LifecycleProvider<ActivityEvent> {

    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
       // Needs an attached view, because getView() reads the weak reference with no null check.
       return getView().lifecycle();

    }

    /**
     * Delegates to the final bindUntilActivityEvent, so the view stays the only source of
     * lifecycle events.
     */
    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return bindUntilActivityEvent(event);
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilActivityEvent(@NonNull ActivityEvent event) {
        return getView().bindUntilEvent(event);
    }

    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        return getView().bindToLifecycle();
    }

    /**
     * bindToLifecycle() is evaluated when this transformer is applied with compose, so apply it
     * while the view is attached. There is no observeOn here, so items stay on an io thread until
     * composeMainThread is applied after it.
     */
    public <T> ObservableTransformer<T, T> composeIoWithLifecycle() {
        // Retries happen before the filter, so a failed call is retried even after the view has
        // gone; the filter then silently drops its items.
        return observable -> observable.subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayFunc1.create())
                .filter(o -> isViewAttached())
                .compose(bindToLifecycle());
    }

    /**
     * The attachment check runs on the upstream thread, before the switch to the main thread.
     */
    public <T> ObservableTransformer<T, T> composeMainThread() {
        return observable -> observable
                .filter(o -> isViewAttached())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Empty hook for subclasses; by default a share result is ignored.
     */
    public void onShareResult(SHARE_MEDIA share_media){

    }
    
   /**
    * Inner class, so it reads the enclosing presenter's view; subclasses supply onNext. The
    * handlers below run only after onError has found the view attached, so overrides may call
    * getView() directly.
    */
   public abstract class ActivityErrorObserver<T> extends DefaultObserver<T> {
        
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
                // The first matching instanceof wins, so order matters for related types; a
                // retrofit HttpException, for example, reaches onHttpError and shows
                // core_error_http.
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
         * Empty by default: an ApiException hides loading but shows no message unless a subclass
         * overrides this.
         */
        public void onApiError(ApiException e) {

        }

        public void onUnknownHostError(UnknownHostException e) {
            getView().toast(R.string.core_error_check_http);
        }

        public void onUnknownError(Throwable e) {
            getView().toast(R.string.core_error_not_know);
        }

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
