/*
 * A contract that presenters call to dim the background, toggle a loading indicator and show
 * toasts.
 */
package com.tornefen.zxing.base.mvp;

import android.support.annotation.StringRes;

public interface MvpView {


    void backgroundAlpha(float bgAlpha);

    void showLoading();

    void showLoading(String msg);

    void hideLoading();

    void toast(String msg);

    void toast(@StringRes int res);
}
