/*
 * Holds the model and a weak reference to the view, so the presenter never keeps a view alive.
 * attachView sets the reference, detachView clears it, and the other methods report or return the
 * view.
 */
package com.tornefen.zxing.base.mvp;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class BasePresenter<V extends MvpView,M extends MvpModel> implements MvpPresenter<V> {

  @Inject protected M model;

  private Reference<V> viewReference;

  protected Consumer<Throwable> errorHandler =  Throwable::printStackTrace;

  @Override public void attachView(V view) {
    viewReference = new WeakReference<>(view);
  }


  @Override public void detachView() {
    if (viewReference != null) {
      viewReference.clear();
      viewReference = null;
    }
  }

  public boolean isViewAttached() {
    return viewReference != null && viewReference.get() != null;
  }

  /**
   * Returns null once the view has been garbage collected, and throws a NullPointerException after
   * detachView or before any attachView; check isViewAttached first.
   */
  public V getView() {
    return viewReference.get();
  }

  public void checkViewAttached() {
    if (!isViewAttached()) throw new MvpViewNotAttachedException();
  }

  private static class MvpViewNotAttachedException extends RuntimeException {
    MvpViewNotAttachedException() {
      super("Please call Presenter.attachView(MvpView) before"
          + " requesting data to the Presenter");
    }
  }
}
