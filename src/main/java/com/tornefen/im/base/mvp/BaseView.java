/*
 * UI operations a presenter can call on any view: a loading indicator, toasts by resource id or
 * text, and background dimming.
 */
package com.tornefen.im.base.mvp;

public interface BaseView {

    void showLoading();

    void showLoading(String msg);

    void hideLoading();

    void toast(int message);

    void toast(String message);

    void backgroundAlpha(float bgAlpha);
}
