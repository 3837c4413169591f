package com.tornefen.app.base.mvp;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * It's a generic one, can be used for a {@link android.app.Activity}
 * and {@link android.app.Fragment}
 */
public interface MvpView {
    void showLoading(String msg);

    void showLoading();

    void hideLoading();

    void toast(String msg);

    void toast(int msgResId);
    /**
     * The alpha is applied to the view's background; its range is left to each implementation.
     */
    void backgroundAlpha(float alpha);
}
