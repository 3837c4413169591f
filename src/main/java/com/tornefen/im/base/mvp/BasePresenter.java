/*
 * Base presenter that holds its view through a weak reference, plus an injected model. attachView
 * must run before getView or checkViewAttached can succeed. detachView clears the reference, after
 * which isViewAttached reports false.
 */
package com.tornefen.im.base.mvp;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class BasePresenter<V extends BaseView,M extends Model>  implements Presenter<V> {
    /**
     * Null before attachView and after detachView; getView dereferences it, so callers check
     * isViewAttached first.
     */
    private Reference<V> viewRef;

    /**
     * Default error consumer that only prints the stack trace; subclasses can replace it.
     */
    protected Consumer<Throwable> errorHandler = Throwable::printStackTrace;


    @Inject
    protected M model;


    @Override
    public void attachView(V view) {
        this.viewRef = new WeakReference<V>(view);
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public boolean isViewAttached() {
        // Also false when the view has been garbage-collected, because the reference is weak.
        return viewRef!=null && viewRef.get()!=null;
    }

    public V getView() {
        return viewRef.get();
    }


    public void checkViewAttached() {
        if (!isViewAttached()) throw new BasePresenter.DetachedViewException();
    }

    private static class DetachedViewException extends RuntimeException {
        DetachedViewException() {
            super("Please call Presenter.attachView(MvpView) before " +
                    "requesting data to the Presenter");
        }
    }

}
