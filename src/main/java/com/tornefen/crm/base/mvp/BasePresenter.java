/*
 * Holds the view weakly between attachView and detachView and carries the injected model.
 * Subclasses use isViewAttached, getView and checkViewAttached to act only while a view is
 * present.
 */
package com.tornefen.crm.base.mvp;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class BasePresenter<V extends BaseView, M extends Model> implements Presenter<V> {

    @Inject
    public M model;
    /**
     * By default this only prints the trace; because it is protected and not final, subclasses can
     * replace it.
     */
    protected Consumer<Throwable> errorHandler = Throwable::printStackTrace;


    /**
     * Weak, so the presenter does not keep the view alive; null before attachView and after
     * detachView.
     */
    private Reference<V> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }


    public boolean isViewAttached() {
        // False both after detachView and once the view has been garbage collected.
        return viewRef != null && viewRef.get() != null;
    }

    public V getView() {
        // Needs attachView first; returns null if the view was collected.
        return viewRef.get();
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new BasePresenter.NotAttachedException();
    }

    private static class NotAttachedException extends RuntimeException {
        NotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }
}
