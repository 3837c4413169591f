/*
 * Presenter base for activity views that adds RxJava helpers on top of BasePresenter. Lifecycle
 * binding is delegated to the attached view, so bindToLifecycle, lifecycle and bindActivityEvent
 * need attachView to have run first. applyIoSchedulers and applyMainThread are transformers that
 * drop items once the view is detached. ErrorObserver is an inner observer that drives the view's
 * loading indicator and maps each failure type to a toast or an overridable hook.
 */
package com.tornefen.im.base.mvp;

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
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class RxActivityPresenter<V extends ActivityView,M extends Model> extends BasePresenter<V,M> implements LifecycleProvider {

    @NonNull
    @Override
    public LifecycleTransformer bindUntilEvent(@NonNull Object event) {
        // Receives the raw Object of the untyped LifecycleProvider interface; because of the cast,
        // only ActivityEvent values are valid here.
        return bindActivityEvent((ActivityEvent) event);
    }
    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        return getView().lifecycle();
    }

    @NonNull
    public final <T> LifecycleTransformer<T> bindActivityEvent(@NonNull ActivityEvent event) {
        return getView().bindUntilEvent(event);
    }
    @Override
    @NonNull
    public final LifecycleTransformer bindToLifecycle() {
        return getView().bindToLifecycle();
    }


    /**
     * 在IO线程订阅，失败时重试，仅在视图仍附着时继续发射，并绑定生命周期.
     *
     * @param <T> 数据类型
     * @return 返回转换后继续发射的数据类型
     */
    public <T> ObservableTransformer<T, T> applyIoSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // Subscription moves to the IO scheduler, and failures are retried under
                // RetryWithDelayFunc1's policy. The attachment check runs per item.
                // bindToLifecycle is evaluated when the transformer is applied, so the view must
                // be attached at compose time, not only at emission.
                return observable.subscribeOn(Schedulers.io(  ))
                        .retryWhen(RetryWithDelayFunc1.create())
                        .filter(o -> RxActivityPresenter.this.isViewAttached())
                        .compose(bindToLifecycle());
            }
        };
    }

    /**
     * 处理线程切换过程，执行在主线程
     *
     * @param <T> 数据类型
     * @return 返回转换后继续发射的数据类型
     */
    public <T> ObservableTransformer<T, T> applyMainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // The attachment filter runs before observeOn, on the upstream thread; surviving
                // items then move to the Android main thread for view access.
                return observable.filter(o -> RxActivityPresenter.this.isViewAttached()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * An inner class, so it reads the enclosing presenter's view. Subclasses supply onNext and may
     * override the per-error hooks.
     */
    public abstract class ErrorObserver<T> extends DefaultObserver<T>{

        @Override
        public void onStart() {
            // DefaultObserver calls onStart on subscription, so the loading indicator appears
            // before any item arrives.
            super.onStart();
            if (isViewAttached()){
                getView().showLoading();
            }
        }

        @Override
        public void onComplete() {
            // Only completion and error hide the loading indicator; onNext leaves it showing.
            if (isViewAttached()){
                getView().hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            // The stack trace is printed whether or not the view is still attached; everything
            // else is skipped after detach.
            e.printStackTrace();
            if (isViewAttached()){
                getView().hideLoading();
                // Checks run in order and the first matching type wins. For example, a
                // SocketTimeoutException goes to onSocketTimeoutError, and a throwable matching
                // none of these goes to onUnknownError.
                if (e instanceof ToastException){
                    getView().toast(e.getMessage());
                }else if (e instanceof ResultException){
                    onResultError((ResultException) e);
                }else if (e instanceof HttpException){
                    onHttpError((HttpException) e);
                }else if (e instanceof SocketTimeoutException){
                    onSocketTimeoutError((SocketTimeoutException) e);
                }else if (e instanceof ApiException){
                    onApiError((ApiException) e);
                }else if (e instanceof ConnectException){
                    onConnectError((ConnectException) e);
                }else if (e instanceof UnknownHostException){
                    onUnknownHostError((UnknownHostException)e);
                }else {
                    onUnknownError(e);
                }
            }
        }



        /**
         * Shows no toast by default, so an ApiException only hides the loading indicator unless a
         * subclass overrides this.
         */
        public void onApiError(ApiException e){}

        /**
         * The default hooks call getView without a check because onError invokes them only while
         * the view is attached.
         */
        public void onUnknownHostError(UnknownHostException e){
            getView().toast(R.string.core_error_check_http);
        }

        public void onUnknownError(Throwable e){
            getView().toast(R.string.core_error_not_know);
        }

        /**
         * Shows the exception's own message, unlike the network hooks, which use fixed string
         * resources.
         */
        public void onResultError(ResultException e){
            getView().toast(e.getMessage());
        }

        public void onHttpError(HttpException e){
            getView().toast(R.string.core_error_http);
        }

        public void onSocketTimeoutError(SocketTimeoutException e){
            getView().toast(R.string.core_error_socket_time_out);
        }
        public void onConnectError(ConnectException e){
            getView().toast(R.string.core_error_not_connect);
        }

    }

    
}
