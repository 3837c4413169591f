/*
 * Holds the attached view weakly along with the injected model, and offers attachment checks that
 * subclasses run before touching the view.
 */
package com.tornefen.client.base.mvp;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class BasePresenter<V extends BaseView, M extends Model> implements Presenter<V> {

    /**
     * Weak, so a presenter that outlives its view does not keep it reachable. Null means never
     * attached or already detached.
     */
    private Reference<V> viewRef;

    @Inject
    public M model;

    /**
     * Default error sink that only prints the stack trace; subclasses can replace it.
     */
    protected Consumer<Throwable> errorConsumer = Throwable::printStackTrace;

    @Override
    public void attachView(V view) {
        // Attaching again replaces the previous reference without clearing it.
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
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * Returns null once the view has been collected, and throws NullPointerException if viewRef is
     * null, so callers check isViewAttached first.
     */
    public V getView() {
        return viewRef.get();
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new ViewNotAttachedException();
    }

    private static class ViewNotAttachedException extends RuntimeException {
        ViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }

}
