/*
 * Holds the view weakly and the model as an injected field, and gives subclasses attachment
 * checks. attachView must run before getView; after detachView, isViewAttached is false and
 * getView throws NullPointerException.
 */
package com.tornefen.shop.base.mvp;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class BasePresenter<V extends MvpView, M extends MvpModel>
        implements MvpPresenter<V> {
    /**
     * Weak, so a presenter that outlives its screen does not keep the view alive. It is null
     * before attachView and after detachView.
     */
    private Reference<V> view;
    @Inject
    public M model;

    /**
     * Error callback that subclasses can use or replace; the default only prints the stack trace.
     */
    protected Consumer<Throwable> errorConsumer = Throwable::printStackTrace;

    @Override
    public void attachView(V mvpView) {
        view = new WeakReference<>(mvpView);
    }

    @Override
    public void detachView() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    public boolean isViewAttached() {
        return view != null && view.get() != null;
    }

    public V getView() {
        return view.get();
    }

    /**
     * Fails fast with a descriptive exception, where getView would give a bare
     * NullPointerException.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    private static class MvpViewNotAttachedException extends RuntimeException {
        MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }

}
