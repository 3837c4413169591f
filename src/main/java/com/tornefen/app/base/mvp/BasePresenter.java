package com.tornefen.app.base.mvp;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Base class for every Presenter in this app.
 *
 * @param <V> The class type of {@link MvpView} that will communicate with this Presenter. The View
 *            should extend from {@link MvpView}
 */
public class BasePresenter<V extends MvpView, M extends Model> implements Presenter<V> {

    /**
     * By default errors are only printed, and nothing is shown to the user.
     */
    protected Consumer<Throwable> ERROR_CONSUMER = Throwable::printStackTrace;
    /**
     * The view is held weakly so that the presenter does not keep a finished activity or fragment
     * alive.
     */
    private Reference<V> viewRef;
    @Inject
    public M model;

    @Override
    public void attachView(V mvpView) {
        // Attaching again replaces the earlier reference without clearing it.
        viewRef = new WeakReference<>(mvpView);
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * Will be {@code true} if the view is successfully attached to the presenter.
     * The presenter can access the view only when it's attached.
     */
    public boolean isViewAttached() {
        // This stays false after detachView, and also after the view has been garbage collected
        // without a detach.
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * Getter of the attached view.
     *
     * @return The view that is attached to the presenter
     */
    public V getView() {
        // This throws a NullPointerException before attachView or after detachView; once the view
        // is collected it returns null instead.
        return viewRef.get();
    }

    /**
     * Checks if a view is attached to this presenter.
     * If a view is not attached, throws an exception.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new NotAttachedException();
        }
    }

    private static class NotAttachedException extends RuntimeException {
        NotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }
    }
}
