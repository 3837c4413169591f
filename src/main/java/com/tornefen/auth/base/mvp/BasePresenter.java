/*
 * Keeps the presenter's view behind a weak reference, so an attached view can still be garbage
 * collected, and holds the injected model. Attaching, checking, reading and detaching all go
 * through viewRef.
 */
package com.tornefen.auth.base.mvp;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * mvp 框架中的p层,基类
 *
 * @param <V> MvpView
 */

public class BasePresenter<V extends MvpView, M extends BaseModel> implements Presenter<V> {

    private Reference<V> viewRef;

    /**
     * Model层实例
     */
    @Inject
    public M model;

    /**
     * 默认的consumer为打印log
     */
    protected Consumer<Throwable> errorConsumer = Throwable::printStackTrace;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public boolean isViewAttached() {
        // True only if attachView was called, detachView has not run since, and the view has not
        // been collected.
        return viewRef != null && viewRef.get() != null;
    }

    public V getView() {
        // Returns null if the view was collected, and throws NullPointerException if no view is
        // attached, because viewRef is then null.
        return viewRef.get();
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new NotAttachedException();
    }

    private static class NotAttachedException extends RuntimeException {
        NotAttachedException() {
            super("Please call Presenter.attachView(MvpView) " +
                    "before requesting data to the Presenter");
        }
    }
}
